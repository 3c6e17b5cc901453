package fr.sydetia.plume.data.db

import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.FtsOptions

/** Full-text index over the notes' title and body; Room's triggers keep it in step with [Note]. */
@Fts4(contentEntity = Note::class, tokenizer = FtsOptions.TOKENIZER_UNICODE61, tokenizerArgs = ["remove_diacritics=2"])
@Entity(tableName = "notes_fts")
data class NoteFts(val title: String, val body: String)
