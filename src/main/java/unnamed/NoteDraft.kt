package unnamed

/** What the editor saves: the note's fields with its text in clear and its tag names. */
data class NoteDraft(
    val id: Long,
    val title: String,
    val content: String,
    val folderId: Long?,
    val color: Int,
    val isPinned: Boolean,
    val isLocked: Boolean,
    val mood: Int,
    val weather: String,
    val place: String,
    val journalDay: Long?,
    val tags: List<String>,
)
