package unnamed

/**
 * A row of the notes list (ListItemContent kind 0): the note's id, its title, the date line shown above the title,
 * the snippet below it and whether the note is pinned. The list screen builds it from a NoteSummary.
 */
data class ListEntry(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val date: String,
    @JvmField val snippet: String,
    @JvmField val pinned: Boolean,
)

/** A row of the trash (ListItemContent's other kind): the note's id, its title and when it went to the trash. */
data class DetailEntry(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val trashedOn: String,
)

/** What a trash row offers, by note id: restore the note, or delete it for good. */
class EntryOptions(
    @JvmField val onRestore: (Long) -> Unit,
    @JvmField val onDelete: (Long) -> Unit,
)
