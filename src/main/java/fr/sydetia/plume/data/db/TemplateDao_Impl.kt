package fr.sydetia.plume.`data`.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import unnamed.DaoQueryFunction
import unnamed.NoteDbOperation

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TemplateDao_Impl(
    __db: RoomDatabase,
) : TemplateDao {
    internal val __db: RoomDatabase

    private val __insertAdapterOfJournalTemplate: EntityInsertAdapter<JournalTemplate>

    private val __updateAdapterOfJournalTemplate: EntityDeleteOrUpdateAdapter<JournalTemplate>

    init {
        this.__db = __db
        this.__insertAdapterOfJournalTemplate = object : EntityInsertAdapter<JournalTemplate>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `templates` (`id`,`name`,`body`,`sortOrder`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: JournalTemplate) {
                bindTemplate(statement, entity)
            }
        }
        this.__updateAdapterOfJournalTemplate = object : EntityDeleteOrUpdateAdapter<JournalTemplate>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `templates` SET `id` = ?,`name` = ?,`body` = ?,`sortOrder` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: JournalTemplate) {
                bindTemplate(statement, entity)
                statement.bindLong(5, entity.id)
            }
        }
    }

    public override fun all(): Flow<List<JournalTemplate>> =
        createFlow(__db, false, arrayOf("templates"), DaoQueryFunction(20)) as Flow<List<JournalTemplate>>

    public override suspend fun getAll(): List<JournalTemplate> =
        performSuspending(__db, true, false, DaoQueryFunction(21)) as List<JournalTemplate>

    public override suspend fun count(): Int =
        performSuspending(__db, true, false, DaoQueryFunction(22)) as Int

    public override suspend fun delete(id: Long) {
        performSuspending(__db, false, true, NoteDbOperation(16, id))
    }

    public override suspend fun clear() {
        performSuspending(__db, false, true, DaoQueryFunction(19))
    }

    public override suspend fun insert(template: JournalTemplate): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfJournalTemplate.insertAndReturnId(_connection, template)
    }

    public override suspend fun update(template: JournalTemplate) {
        performSuspending(__db, false, true) { _connection -> __updateAdapterOfJournalTemplate.handle(_connection, template) }
    }

    private fun bindTemplate(statement: SQLiteStatement, entity: JournalTemplate) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.body)
        statement.bindLong(4, entity.sortOrder.toLong())
    }
}
