/*
 * Declares the database of folders, notes, their full-text index, tags, note links, attachments
 * and templates at schema version 1, and provides one DAO per area.
 */
package fr.sydetia.plume.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [Folder::class, Note::class, NoteFts::class, Tag::class, NoteTag::class, Attachment::class, JournalTemplate::class],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao
    abstract fun folderDao(): FolderDao
    abstract fun tagDao(): TagDao
    abstract fun templateDao(): TemplateDao
    abstract fun attachmentDao(): AttachmentDao
}
