package fr.sydetia.plume.data.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One note or journal entry. A locked note keeps an empty [body] and its text, AES-GCM encrypted
 * under the vault key, in [cipher]. [journalDay] (epoch day) marks a journal entry, one per day.
 */
@Entity(
    tableName = "notes",
    foreignKeys = [ForeignKey(entity = Folder::class, parentColumns = ["id"], childColumns = ["folderId"], onDelete = ForeignKey.SET_NULL)],
    indices = [Index("folderId"), Index("trashedAt"), Index(value = ["journalDay"], unique = true)],
)
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val title: String,
    val body: String,
    val folderId: Long?,
    val color: Int,
    val pinned: Boolean,
    val archived: Boolean,
    val trashedAt: Long?,
    val locked: Boolean,
    val cipher: ByteArray?,
    val createdAt: Long,
    val updatedAt: Long,
    val journalDay: Long?,
    val mood: Int,
    val weather: String,
    val place: String,
    val wordCount: Int,
)
