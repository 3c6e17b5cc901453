package fr.sydetia.plume.`data`.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated
import kotlin.Lazy
import kotlin.reflect.KClass
import unnamed.NotesSchemaCallback

/** The database's generated implementation; its open delegate is [NotesSchemaCallback]. */
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
    private val _noteDao: Lazy<NoteDao> = lazy { NoteDao_Impl(this) }

    private val _folderDao: Lazy<FolderDao> = lazy { FolderDao_Impl(this) }

    private val _tagDao: Lazy<TagDao> = lazy { TagDao_Impl(this) }

    private val _templateDao: Lazy<TemplateDao> = lazy { TemplateDao_Impl(this) }

    private val _attachmentDao: Lazy<AttachmentDao> = lazy { AttachmentDao_Impl(this) }

    protected override fun createOpenDelegate(): RoomOpenDelegate = NotesSchemaCallback(this)

    /** NotesSchemaCallback is a class of its own, so it reaches the protected tracker set-up here. */
    public fun onOpenInternal(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        _shadowTablesMap.put("notes_fts", "notes")
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "folders", "notes", "notes_fts", "tags", "note_tags", "attachments", "templates")
    }

    public override fun clearAllTables() {
        super.performClear(true, "folders", "notes", "notes_fts", "tags", "note_tags", "attachments", "templates")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(NoteDao::class, emptyList())
        _typeConvertersMap.put(FolderDao::class, emptyList())
        _typeConvertersMap.put(TagDao::class, emptyList())
        _typeConvertersMap.put(TemplateDao::class, emptyList())
        _typeConvertersMap.put(AttachmentDao::class, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    public override fun noteDao(): NoteDao = _noteDao.value

    public override fun folderDao(): FolderDao = _folderDao.value

    public override fun tagDao(): TagDao = _tagDao.value

    public override fun templateDao(): TemplateDao = _templateDao.value

    public override fun attachmentDao(): AttachmentDao = _attachmentDao.value
}
