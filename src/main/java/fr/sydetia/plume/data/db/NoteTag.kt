package fr.sydetia.plume.data.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** Links a note to a tag; the link goes with either side. */
@Entity(
    tableName = "note_tags",
    primaryKeys = ["noteId", "tagId"],
    foreignKeys = [
        ForeignKey(entity = Note::class, parentColumns = ["id"], childColumns = ["noteId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Tag::class, parentColumns = ["id"], childColumns = ["tagId"], onDelete = ForeignKey.CASCADE),
    ],
    indices = [Index("tagId")],
)
data class NoteTag(@JvmField val noteId: Long, @JvmField val tagId: Long)
