/*
 * Builds and checks a seven-table SQLite schema through the SQLiteConnection it is given.
 * createAllTables issues the CREATE statements and records the identity hash, and dropAllTables
 * removes the tables. onValidateSchema rebuilds the expected description of every table and
 * compares it with what the connection reports. The notes_fts full-text table keeps no text of its
 * own and is kept current by four triggers on notes, which onPreMigrate drops and onPostMigrate
 * recreates. onOpen turns on foreign-key enforcement before passing the connection to the database
 * object.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.SchemaInfoUtilKt;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import fr.sydetia.plume.data.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;

/**
 * Opens, creates, drops and validates schema version 1 of the notes database. Any table, index or
 * trigger changed in createAllTables must also be changed in dropAllTables, onPostMigrate and
 * onValidateSchema.
 */
public final class NotesSchemaCallback extends RoomOpenDelegate {

    /**
     * The generated database implementation, used only in onOpen after foreign keys have been
     * switched on.
     */
    public final AppDatabase_Impl database;

    public NotesSchemaCallback(AppDatabase_Impl appDatabase_Impl) {
        // Version 1. The first hash must equal the identity hash written into room_master_table at
        // the end of createAllTables, so a schema change updates both strings together.
        super(1, "b790576867f6dd0f63754f1884546337", "fd1e5897afd5cae384e2efcdb35905e5");
        this.database = appDatabase_Impl;
    }

    @Override // unnamed.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)");
        // folderId, trashedAt, cipher and journalDay are the only nullable columns. ON DELETE SET
        // NULL means deleting a folder keeps its notes and clears their folderId instead of
        // deleting them.
        AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `folderId` INTEGER, `color` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `trashedAt` INTEGER, `locked` INTEGER NOT NULL, `cipher` BLOB, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `journalDay` INTEGER, `mood` INTEGER NOT NULL, `weather` TEXT NOT NULL, `place` TEXT NOT NULL, `wordCount` INTEGER NOT NULL, FOREIGN KEY(`folderId`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // Plain indexes on folderId and trashedAt, so filtering notes by folder or by trash time
        // need not scan the whole table.
        AppUtils.executeStatement(connection, "CREATE INDEX IF NOT EXISTS `index_notes_folderId` ON `notes` (`folderId`)");
        AppUtils.executeStatement(connection, "CREATE INDEX IF NOT EXISTS `index_notes_trashedAt` ON `notes` (`trashedAt`)");
        // Unique over journalDay, so no two notes can share a journal day value. SQLite treats
        // NULLs as distinct in a unique index, so any number of notes can have no journal day.
        AppUtils.executeStatement(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_notes_journalDay` ON `notes` (`journalDay`)");
        // An external-content FTS4 table: content=`notes` means it keeps no copy of title and body
        // and reads them from notes by docid, which must equal the notes rowid. unicode61 with
        // remove_diacritics=2 lets searches match letters with or without accents.
        AppUtils.executeStatement(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `notes_fts` USING FTS4(`title` TEXT NOT NULL, `body` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=2`, content=`notes`)");
        // The two BEFORE triggers remove the old index entry while the old title and body are
        // still in notes, because an external-content FTS4 delete reads those values from the
        // content table. The two AFTER triggers index the new row once it exists. Without them
        // notes_fts would drift away from notes.
        AppUtils.executeStatement(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_BEFORE_UPDATE BEFORE UPDATE ON `notes` BEGIN DELETE FROM `notes_fts` WHERE `docid`=OLD.`rowid`; END");
        AppUtils.executeStatement(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_BEFORE_DELETE BEFORE DELETE ON `notes` BEGIN DELETE FROM `notes_fts` WHERE `docid`=OLD.`rowid`; END");
        AppUtils.executeStatement(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_AFTER_UPDATE AFTER UPDATE ON `notes` BEGIN INSERT INTO `notes_fts`(`docid`, `title`, `body`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`body`); END");
        AppUtils.executeStatement(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_AFTER_INSERT AFTER INSERT ON `notes` BEGIN INSERT INTO `notes_fts`(`docid`, `title`, `body`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`body`); END");
        // Tag names are unique through index_tags_name, so a plain INSERT of an existing name
        // fails.
        AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `tags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        AppUtils.executeStatement(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tags_name` ON `tags` (`name`)");
        // The composite key (noteId, tagId) stops a tag from being attached twice to one note.
        // Both sides cascade, so deleting a note or a tag also removes its links.
        AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `note_tags` (`noteId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`noteId`, `tagId`), FOREIGN KEY(`noteId`) REFERENCES `notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `tags`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The primary key index leads with noteId, so this separate index serves lookups by tagId
        // alone.
        AppUtils.executeStatement(connection, "CREATE INDEX IF NOT EXISTS `index_note_tags_tagId` ON `note_tags` (`tagId`)");
        AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteId` INTEGER NOT NULL, `storedName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `mime` TEXT NOT NULL, `size` INTEGER NOT NULL, FOREIGN KEY(`noteId`) REFERENCES `notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        AppUtils.executeStatement(connection, "CREATE INDEX IF NOT EXISTS `index_attachments_noteId` ON `attachments` (`noteId`)");
        // templates has no foreign keys, so deleting notes or folders never touches it.
        AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `body` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL)");
        // The master table is made last. INSERT OR REPLACE on the fixed row id 42 keeps a single
        // row, so rerunning this overwrites the hash instead of adding a second row.
        AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        AppUtils.executeStatement(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b790576867f6dd0f63754f1884546337')");
    }

    @Override // unnamed.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `folders`");
        AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `notes`");
        AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `notes_fts`");
        AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `tags`");
        AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `note_tags`");
        AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `attachments`");
        AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `templates`");
    }

    @Override // unnamed.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override // unnamed.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        // SQLite leaves foreign-key enforcement off on each new connection, so this has to run on
        // every open; without it the SET NULL and CASCADE clauses would never act. It comes before
        // onOpenInternal so that call already sees enforcement switched on.
        AppUtils.executeStatement(connection, "PRAGMA foreign_keys = ON");
        this.database.onOpenInternal(connection);
    }

    @Override // unnamed.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
        // Same four triggers as in createAllTables. IF NOT EXISTS makes rerunning harmless, and both
        // copies must stay identical.
        AppUtils.executeStatement(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_BEFORE_UPDATE BEFORE UPDATE ON `notes` BEGIN DELETE FROM `notes_fts` WHERE `docid`=OLD.`rowid`; END");
        AppUtils.executeStatement(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_BEFORE_DELETE BEFORE DELETE ON `notes` BEGIN DELETE FROM `notes_fts` WHERE `docid`=OLD.`rowid`; END");
        AppUtils.executeStatement(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_AFTER_UPDATE AFTER UPDATE ON `notes` BEGIN INSERT INTO `notes_fts`(`docid`, `title`, `body`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`body`); END");
        AppUtils.executeStatement(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_AFTER_INSERT AFTER INSERT ON `notes` BEGIN INSERT INTO `notes_fts`(`docid`, `title`, `body`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`body`); END");
    }

    @Override // unnamed.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        // Removes the notes_fts sync triggers before the migration steps run, so changes made to
        // notes during migration do not fire them. onPostMigrate puts the four triggers back.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // unnamed.RoomOpenDelegate
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Checks each table in a fixed order and returns at the first mismatch, with the expected
        // and found descriptions in the message. The fourth Column argument is the primary key
        // position: 1 for id, 0 for non-key columns, and 1 and 2 for the note_tags pair.
        Map columns = new LinkedHashMap<>();
        // The third argument is the not-null flag and must match NOT NULL in createAllTables.
        // folders declares no foreign keys or indexes, so both of its sets stay empty.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        columns.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
        columns.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeys = new LinkedHashSet<>();
        LinkedHashSet indices = new LinkedHashSet<>();
        TableInfo tableInfo = new TableInfo("folders", columns, foreignKeys, indices);
        // Reads the live columns, foreign keys and indexes of folders from the connection. equals
        // compares the whole description, so an extra or a missing column fails.
        TableInfo tableInfoRead = TableInfoReader.read(connection, "folders");
        if (!tableInfo.equals(tableInfoRead)) {
            return new ValidationResult(false, "folders(fr.sydetia.plume.data.db.Folder).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        Map columns2 = new LinkedHashMap<>();
        // Entries follow the column order of the CREATE statement, but map equality compares by
        // name, so the order here does not matter.
        columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columns2.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        // folderId, trashedAt, cipher and journalDay pass false as the not-null flag, mirroring
        // their declarations without NOT NULL.
        columns2.put("folderId", new TableInfo.Column("folderId", "INTEGER", false, 0, null, 1));
        columns2.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        columns2.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
        columns2.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
        columns2.put("trashedAt", new TableInfo.Column("trashedAt", "INTEGER", false, 0, null, 1));
        columns2.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
        columns2.put("cipher", new TableInfo.Column("cipher", "BLOB", false, 0, null, 1));
        columns2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columns2.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        columns2.put("journalDay", new TableInfo.Column("journalDay", "INTEGER", false, 0, null, 1));
        columns2.put("mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, 1));
        columns2.put("weather", new TableInfo.Column("weather", "TEXT", true, 0, null, 1));
        columns2.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, 1));
        columns2.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeys2 = new LinkedHashSet<>();
        // Must match the folderId clause in createAllTables: the folders parent, ON DELETE SET NULL, ON
        // UPDATE NO ACTION.
        foreignKeys2.add(new TableInfo.ForeignKey("folders", "SET NULL", "NO ACTION", CollectionsKt.listOf("folderId"), CollectionsKt.listOf("id")));
        LinkedHashSet indices2 = new LinkedHashSet<>();
        // The second argument marks a unique index. Only index_notes_journalDay is true, matching
        // the one CREATE UNIQUE INDEX on notes.
        indices2.add(new TableInfo.Index("index_notes_folderId", false, CollectionsKt.listOf("folderId"), CollectionsKt.listOf("ASC")));
        indices2.add(new TableInfo.Index("index_notes_trashedAt", false, CollectionsKt.listOf("trashedAt"), CollectionsKt.listOf("ASC")));
        indices2.add(new TableInfo.Index("index_notes_journalDay", true, CollectionsKt.listOf("journalDay"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo2 = new TableInfo("notes", columns2, foreignKeys2, indices2);
        TableInfo tableInfoRead2 = TableInfoReader.read(connection, "notes");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new ValidationResult(false, "notes(fr.sydetia.plume.data.db.Note).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        // notes_fts is checked only by its column names and FTS options, not by column types, so
        // it uses FtsTableInfo instead of TableInfo.
        LinkedHashSet ftsColumns = new LinkedHashSet<>();
        ftsColumns.add("title");
        ftsColumns.add("body");
        // Expected options are parsed from the same CREATE text as in createAllTables. Editing one copy
        // without the other fails validation.
        FtsTableInfo ftsTableInfo = new FtsTableInfo("notes_fts", ftsColumns, SchemaInfoUtilKt.parseFtsOptions("CREATE VIRTUAL TABLE IF NOT EXISTS `notes_fts` USING FTS4(`title` TEXT NOT NULL, `body` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=2`, content=`notes`)"));
        SetBuilder columnNames = new SetBuilder();
        SQLiteStatement statement = connection.prepare("PRAGMA table_info(`notes_fts`)");
        try {
            if (statement.step()) {
                int nameIndex = TableInfoReader.columnIndex(statement, "name");
                do {
                    columnNames.add(statement.getText(nameIndex));
                } while (statement.step());
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(statement, e);
            }
        }
        Closeables.closeFinally(statement, null);
        Set builtColumnNames = SetsKt.build(columnNames);
        // Reads the stored CREATE text of notes_fts so its options are parsed the same way as the
        // expected text. When no row matches, step returns false and sql becomes the empty string.
        SQLiteStatement statement2 = connection.prepare("SELECT * FROM sqlite_master WHERE `name` = 'notes_fts'");
        String sql;
        try {
            sql = statement2.step() ? statement2.getText(TableInfoReader.columnIndex(statement2, "sql")) : "";
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(statement2, e);
            }
        }
        Closeables.closeFinally(statement2, null);
        Set options = SchemaInfoUtilKt.parseFtsOptions(sql);
        FtsTableInfo ftsTableInfo2 = new FtsTableInfo("notes_fts", builtColumnNames, options);
        // Compares the two name sets and the two parsed option sets, so a missing column or a
        // changed tokenizer or content option is reported as a mismatch.
        if (!ftsTableInfo.equals(ftsTableInfo2)) {
            return new ValidationResult(false, "notes_fts(fr.sydetia.plume.data.db.NoteFts).\n Expected:\n" + ftsTableInfo + "\n Found:\n" + ftsTableInfo2);
        }
        Map columns3 = new LinkedHashMap<>();
        columns3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeys3 = new LinkedHashSet<>();
        LinkedHashSet indices3 = new LinkedHashSet<>();
        indices3.add(new TableInfo.Index("index_tags_name", true, CollectionsKt.listOf("name"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo3 = new TableInfo("tags", columns3, foreignKeys3, indices3);
        TableInfo tableInfoRead3 = TableInfoReader.read(connection, "tags");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new ValidationResult(false, "tags(fr.sydetia.plume.data.db.Tag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
        }
        Map columns4 = new LinkedHashMap<>();
        columns4.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 1, null, 1));
        columns4.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 2, null, 1));
        LinkedHashSet foreignKeys4 = new LinkedHashSet<>();
        // Both links cascade on delete and take no action on update, matching the two FOREIGN KEY
        // clauses of note_tags.
        foreignKeys4.add(new TableInfo.ForeignKey("notes", "CASCADE", "NO ACTION", CollectionsKt.listOf("noteId"), CollectionsKt.listOf("id")));
        foreignKeys4.add(new TableInfo.ForeignKey("tags", "CASCADE", "NO ACTION", CollectionsKt.listOf("tagId"), CollectionsKt.listOf("id")));
        LinkedHashSet indices4 = new LinkedHashSet<>();
        indices4.add(new TableInfo.Index("index_note_tags_tagId", false, CollectionsKt.listOf("tagId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo4 = new TableInfo("note_tags", columns4, foreignKeys4, indices4);
        TableInfo tableInfoRead4 = TableInfoReader.read(connection, "note_tags");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new ValidationResult(false, "note_tags(fr.sydetia.plume.data.db.NoteTag).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
        }
        Map columns5 = new LinkedHashMap<>();
        columns5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns5.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 0, null, 1));
        columns5.put("storedName", new TableInfo.Column("storedName", "TEXT", true, 0, null, 1));
        columns5.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        columns5.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, null, 1));
        columns5.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeys5 = new LinkedHashSet<>();
        // Attachments carry one cascading link to notes, and their noteId index must exist for the
        // table to validate.
        foreignKeys5.add(new TableInfo.ForeignKey("notes", "CASCADE", "NO ACTION", CollectionsKt.listOf("noteId"), CollectionsKt.listOf("id")));
        LinkedHashSet indices5 = new LinkedHashSet<>();
        indices5.add(new TableInfo.Index("index_attachments_noteId", false, CollectionsKt.listOf("noteId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo5 = new TableInfo("attachments", columns5, foreignKeys5, indices5);
        TableInfo tableInfoRead5 = TableInfoReader.read(connection, "attachments");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new ValidationResult(false, "attachments(fr.sydetia.plume.data.db.Attachment).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
        }
        Map columns6 = new LinkedHashMap<>();
        columns6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns6.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns6.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        columns6.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeys6 = new LinkedHashSet<>();
        LinkedHashSet indices6 = new LinkedHashSet<>();
        TableInfo tableInfo6 = new TableInfo("templates", columns6, foreignKeys6, indices6);
        TableInfo tableInfoRead6 = TableInfoReader.read(connection, "templates");
        // templates is checked last, so a match here means all seven tables matched, and the
        // result is valid with no message.
        return !tableInfo6.equals(tableInfoRead6) ? new ValidationResult(false, "templates(fr.sydetia.plume.data.db.JournalTemplate).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6) : new ValidationResult(true, null);
    }
}
