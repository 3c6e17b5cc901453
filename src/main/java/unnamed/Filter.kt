package unnamed

/** The notes-list filter: the visible notes, the hidden (archived) ones, one folder or one tag. */
sealed class Filter

object VisibleFilter : Filter()

object HiddenFilter : Filter()

data class FolderFilter(@JvmField val folderId: Long) : Filter()

data class TagFilter(@JvmField val tagId: Long) : Filter()
