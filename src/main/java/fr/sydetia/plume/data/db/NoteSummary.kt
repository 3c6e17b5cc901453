package fr.sydetia.plume.data.db

/** A row of the note lists: the note without its cipher, with at most 240 characters of body. */
data class NoteSummary(
    @JvmField val id: Long,
    val title: String,
    val snippet: String,
    @JvmField val folderId: Long?,
    val color: Int,
    val pinned: Boolean,
    @JvmField val archived: Boolean,
    val trashedAt: Long?,
    val locked: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
    val journalDay: Long?,
    val mood: Int,
    val wordCount: Int,
)
