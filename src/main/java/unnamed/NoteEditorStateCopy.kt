package unnamed

import androidx.compose.ui.text.input.TextFieldValue

// NoteEditorState is the decompiled Java form of a Kotlin data class; these give Kotlin callers the data-class
// API they were written against: named copy, and the property names noteId (field id) and lastSavedAt (savedAt).

fun NoteEditorState.copy(
    loaded: Boolean = this.loaded,
    needsUnlock: Boolean = this.needsUnlock,
    noteId: Long = this.id,
    title: String = this.title,
    body: TextFieldValue = this.body,
    folderId: Long? = this.folderId,
    color: Int = this.color,
    pinned: Boolean = this.pinned,
    locked: Boolean = this.locked,
    mood: Int = this.mood,
    weather: String = this.weather,
    place: String = this.place,
    journalDay: Long? = this.journalDay,
    tags: List<*> = this.tags,
    attachments: List<*> = this.attachments,
    archived: Boolean = this.archived,
    trashed: Boolean = this.trashed,
    preview: Boolean = this.preview,
    lastSavedAt: Long = this.savedAt,
    offerTemplates: Boolean = this.offerTemplates,
): NoteEditorState = NoteEditorState(
    loaded, needsUnlock, noteId, title, body, folderId, color, pinned, locked, mood, weather, place, journalDay,
    tags, attachments, archived, trashed, preview, lastSavedAt, offerTemplates
)

val NoteEditorState.noteId: Long get() = id

val NoteEditorState.lastSavedAt: Long get() = savedAt
