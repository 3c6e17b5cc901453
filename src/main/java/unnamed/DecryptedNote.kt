package unnamed

import fr.sydetia.plume.data.db.Note

/** A note with its text in clear: [content] is the body, decrypted when the note is locked. */
data class DecryptedNote(val note: Note, val content: String)
