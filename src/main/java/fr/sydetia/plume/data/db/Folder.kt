package fr.sydetia.plume.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A folder of notes; the notes of a locked folder are stored encrypted. */
@Entity(tableName = "folders")
data class Folder(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String,
    val color: Int,
    val locked: Boolean,
    val sortOrder: Int,
)
