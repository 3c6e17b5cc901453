package fr.sydetia.plume.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A text that a new note can start from, listed by [sortOrder]. */
@Entity(tableName = "templates")
data class JournalTemplate(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String,
    val body: String,
    val sortOrder: Int,
)
