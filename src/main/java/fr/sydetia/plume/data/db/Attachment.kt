/*
 * Describes a row of the attachments table, one per file attached to a note; its indexed noteId
 * ties it to the note, and deleting that note cascades to the row.
 */
package fr.sydetia.plume.data.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** A file attached to a note: stored as attachments/[storedName], shown as [displayName]. */
@Entity(
    tableName = "attachments",
    foreignKeys = [ForeignKey(entity = Note::class, parentColumns = ["id"], childColumns = ["noteId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("noteId")],
)
/**
 * An id of 0 lets the database assign the next id on insert.
 */
data class Attachment(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0L,
    val noteId: Long,
    val storedName: String,
    val displayName: String,
    val mime: String,
    val size: Long,
)
