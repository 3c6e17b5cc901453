/*
 * Moves folders, templates, notes, tags, attachment metadata, settings and a password-wrapped
 * vault key between the Room database and a JSON backup. exportBackup builds the root JSON object
 * but does not write any zip file. importBackup reads data.json and the attachments/<id> entries
 * from a zip. It first unwraps the vault key, then replaces the tables in one transaction, and
 * only after that restores attachment files and settings. noteIdMap is filled inside the
 * transaction and read by the attachment step, so those two steps must run in that order within
 * one call.
 */
package unnamed

import android.content.Context
import android.util.Base64

import androidx.room.withTransaction

import fr.sydetia.plume.data.db.AppDatabase
import fr.sydetia.plume.data.db.Folder
import fr.sydetia.plume.data.db.JournalTemplate as NoteTemplate
import fr.sydetia.plume.data.db.Note as JournalEntry
import fr.sydetia.plume.data.db.NoteTag
import fr.sydetia.plume.data.db.Tag

import java.util.Locale
import java.util.zip.ZipFile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * Calls to importBackup on one instance must not overlap, because they share noteIdMap.
 */
class NoteBackupStore(
    val context: Context,
    val database: AppDatabase,
    val attachments: AttachmentStore,
    val vault: VaultStore,
    private val settings: SettingsStore
) {
    // Maps note ids from the backup to the ids the notes got on import
    val noteIdMap = HashMap<Long, Long>()

    companion object {
        // Settings that are never written into a backup
        private val SETTINGS_KEYS = listOf("lock_enabled", "auto_lock_sec", "secure_window", "reminder_enabled", "templates_seeded")

        // Reads the elements in index order. getJSONObject throws JSONException for any element
        // that is not an object, and that aborts the surrounding import.
        private fun JSONArray.toJsonObjects(): List<JSONObject> = (0 until length()).map { i -> getJSONObject(i) }
    }

    /** toJsonObjects under the name BackupImporter calls. */
    fun jsonObjects(array: JSONArray): List<JSONObject> = array.toJsonObjects()

    /**
     * Returns the number of notes inserted and the unwrapped vault key, which is null when the
     * backup has no vault. A missing data.json, a foreign app field or a vault that fails to
     * decrypt all throw before the transaction starts, so the database is left untouched in those
     * cases.
     */
    suspend fun importBackup(file: ZipFile, password: CharArray): ImportResult {
        val dataEntry = file.getEntry("data.json") ?: throw BackupException("Invalid backup", BackupError.NOT_BACKUP)
        // Reads the whole entry into memory as UTF-8, and the JSONObject constructor throws on
        // malformed text.
        val json = JSONObject(file.getInputStream(dataEntry).use { input -> String(input.readBytes(), Charsets.UTF_8) })

        // A backup with no app field fails this check as well.
        if (json.optString("app") != context.packageName) {
            throw BackupException("This backup comes from another app", BackupError.NOT_BACKUP)
        }

        var newVaultKey: ByteArray? = null
        val vaultJson = json.optJSONObject("vault")
        // exportBackup writes JSONObject.NULL when there is no key, and optJSONObject returns null
        // for that value, so this block is skipped.
        if (vaultJson != null) {
            val salt = Base64.decode(vaultJson.getString("salt"), Base64.NO_WRAP)
            // The salt comes from the backup and the iteration count matches exportBackup. If
            // either differed, the derived key would differ and the blob could not be decrypted.
            val passwordKey = CryptoUtils.deriveKey(password = password, salt = salt, iterations = 210000)
            val blob = Base64.decode(vaultJson.getString("blob"), Base64.NO_WRAP)
            newVaultKey = CryptoUtils.decrypt(key = passwordKey, blob = blob)
        }

        var importedCount = 0
        // Room rolls back every insert and clear in this block if anything inside it throws, for
        // example a required field missing from one note.
        database.withTransaction {
            // Rebuilt for this import only, so ids of rows that a failed import rolled back are not used.
            noteIdMap.clear()
            // The five tables are emptied first, as BackupImporter (the fuller copy of this block)
            // does, so an import replaces the existing data instead of merging with it.
            database.attachmentDao().clear()
            database.noteDao().clear()
            database.folderDao().clear()
            database.tagDao().clear()
            database.templateDao().clear()
            // Folders get new ids as well, so notes are moved to the new folder ids
            val folderIds = HashMap<Long, Long>()
            json.optJSONArray("folders")?.let { foldersArray ->
                for (folder in foldersArray.toJsonObjects()) {
                    // Each folder is keyed by its backup id and mapped to the row id that insert
                    // returns. For example, backup folder 7 inserted as row 2 gives folderIds[7] =
                    // 2.
                    folderIds[folder.getLong("id")] = database.folderDao().insert(
                        Folder(
                            name = folder.getString("name"),
                            color = folder.getInt("color"),
                            locked = folder.getBoolean("locked"),
                            sortOrder = folder.getInt("sortOrder")
                        )
                    )
                }
            }

            // The notes do not refer to templates, so templates need no id mapping and are simply
            // inserted.
            json.optJSONArray("templates")?.let { templatesArray ->
                for (template in templatesArray.toJsonObjects()) {
                    database.templateDao().insert(
                        NoteTemplate(
                            name = template.getString("name"),
                            body = template.getString("body"),
                            sortOrder = template.getInt("sortOrder")
                        )
                    )
                }
            }

            // Tags are matched by name within this import. Two notes tagged "work" give one Tag
            // insert and two NoteTag rows.
            // As in BackupImporter, names are matched case-insensitively (the map is keyed by the
            // lower-case name), and an existing tag of that name is reused before a new one is made.
            val tagIds = HashMap<String, Long>()
            json.optJSONArray("notes")?.let { notesArray ->
                for (note in notesArray.toJsonObjects()) {
                    // A folderId that matches no imported folder finds no entry in folderIds, so
                    // that note is stored with a null folder. Only weather and place use
                    // optString, so a note missing them still imports, while any other missing
                    // field throws and rolls back the import.
                    val newNoteId = database.noteDao().insert(
                        JournalEntry(
                            title = note.getString("title"),
                            body = note.getString("body"),
                            folderId = if (note.isNull("folderId")) null else folderIds[note.getLong("folderId")],
                            color = note.getInt("color"),
                            pinned = note.getBoolean("pinned"),
                            archived = note.getBoolean("archived"),
                            trashedAt = if (note.isNull("trashedAt")) null else note.getLong("trashedAt"),
                            locked = note.getBoolean("locked"),
                            cipher = if (note.isNull("cipher")) null else Base64.decode(note.getString("cipher"), Base64.NO_WRAP),
                            createdAt = note.getLong("createdAt"),
                            updatedAt = note.getLong("updatedAt"),
                            journalDay = if (note.isNull("journalDay")) null else note.getLong("journalDay"),
                            mood = note.getInt("mood"),
                            weather = note.optString("weather"),
                            place = note.optString("place"),
                            wordCount = note.getInt("wordCount")
                        )
                    )
                    val noteTags = note.optJSONArray("tags")
                    if (noteTags != null) {
                        for (index in 0 until noteTags.length()) {
                            val tagName = noteTags.getString(index)
                            // For notes tagged "Work" and then "work", the first lookup finds or
                            // inserts a tag named "Work". The second lookup hits the lower-case
                            // key and reuses that id without querying the database.
                            val tagId = tagIds.getOrPut(tagName.lowercase(Locale.ROOT)) { database.tagDao().findByName(tagName)?.id ?: database.tagDao().insert(Tag(name = tagName)) }
                            database.tagDao().insertNoteTag(NoteTag(noteId = newNoteId, tagId = tagId))
                        }
                    }
                    // Keyed by the note's id in the backup, which is the id that the attachment
                    // entries refer to in their noteId field.
                    noteIdMap[note.getLong("id")] = newNoteId
                    importedCount++
                }
            }
        }

        // Only once the transaction committed, so a failed import keeps the existing files.
        withContext(Dispatchers.IO) { attachments.deleteAll() }

        // Attachments are restored outside the transaction. An item is skipped without error when
        // its note was not imported or when its zip entry is missing, so fewer files than listed
        // items may be restored.
        json.optJSONArray("attachments")?.let { attachmentsArray ->
            val items = attachmentsArray.toJsonObjects()
            for (item in items) {
                val oldNoteId = item.getLong("noteId")
                val newNoteId = noteIdMap[oldNoteId] ?: continue
                val attachmentId = item.getLong("id")
                // The zip entry is named after the backup's attachment id, the same id that
                // exportBackup writes in the "id" field and that restore receives as its first
                // argument.
                val entryName = "attachments/$attachmentId"
                val entry = file.getEntry(entryName) ?: continue

                // use closes the entry stream after restore returns, and restore reads that stream
                // on the IO dispatcher.
                file.getInputStream(entry).use { input ->
                    val name = item.getString("name")
                    val mime = item.getString("mime")
                    withContext(Dispatchers.IO) {
                        attachments.restore(attachmentId, newNoteId, name, mime, input)
                    }
                }
            }
        }

        // Settings are applied last, only after the notes and attachments were restored without
        // throwing. A backup made by exportBackup lacks the keys in SETTINGS_KEYS.
        json.optJSONObject("settings")?.let { settingsJson ->
            settings.importJson(settingsJson.toString())
        }

        // Cleared so the map holds no ids after a successful call. If an earlier step throws, the
        // map stays filled until the next import clears it at the start of its transaction.
        noteIdMap.clear()
        return ImportResult(importedCount, newVaultKey)
    }

    /**
     * Only the notes passed in are written, but folders, templates, tags and attachment metadata
     * come from the full tables. Attachments of notes left out are still listed, and importBackup
     * skips them because noteIdMap has no entry for their note.
     */
    suspend fun exportBackup(notes: List<JournalEntry>, vaultKey: ByteArray?, password: CharArray): JSONObject {
        // Groups the note-tag links by note and maps tag ids to names once, so each note's tag
        // names come from lookups instead of queries. A link whose tag id is missing from tagNames
        // is dropped by mapNotNull.
        val tagsByNote = database.tagDao().getNoteTags().groupBy { it.noteId }
        val allTags = database.tagDao().getAll()
        val tagNames = allTags.associate { it.id to it.name }

        // Works on a parsed copy, so removing the excluded keys does not change the stored
        // settings.
        val settingsClone = JSONObject(settings.exportJson())
        for (key in SETTINGS_KEYS) {
            settingsClone.remove(key)
        }

        // The key is kept with a JSON null value rather than left out, and importBackup treats
        // that value as having no vault.
        var vaultJson: Any = JSONObject.NULL
        if (vaultKey != null) {
            // A fresh 16-byte salt is drawn on each export, so exporting the same key with the
            // same password gives a different blob each time.
            val salt = CryptoUtils.randomBytes(size = 16)
            val passwordKey = CryptoUtils.deriveKey(password = password, salt = salt, iterations = 210000)
            val blob = CryptoUtils.encrypt(key = passwordKey, plaintext = vaultKey)
            vaultJson = JSONObject()
                .put("salt", Base64.encodeToString(salt, Base64.NO_WRAP))
                .put("blob", Base64.encodeToString(blob, Base64.NO_WRAP))
        }

        val root = JSONObject()
            .put("app", context.packageName)
            .put("version", 1)
            .put("exportedAt", System.currentTimeMillis())
            .put("settings", settingsClone)
            .put("vault", vaultJson)

        val folders = database.folderDao().getAll()
        // Folder ids are written so that importBackup can remap each note's folderId to the new
        // rows.
        val foldersJson = JSONArray(folders.map { folder ->
            JSONObject()
                .put("id", folder.id)
                .put("name", folder.name)
                .put("color", folder.color)
                .put("locked", folder.locked)
                .put("sortOrder", folder.sortOrder)
        })
        root.put("folders", foldersJson)

        val templates = database.templateDao().getAll()
        val templatesJson = JSONArray(templates.map { template ->
            JSONObject()
                .put("name", template.name)
                .put("body", template.body)
                .put("sortOrder", template.sortOrder)
        })
        root.put("templates", templatesJson)

        // Nullable fields are written as JSONObject.NULL, which importBackup checks with isNull
        // before reading them. Tags are written by name rather than by id, and importBackup
        // matches them by name.
        val notesJson = notes.map { note ->
            val noteTagNames = (tagsByNote[note.id] ?: emptyList()).mapNotNull { tagNames[it.tagId] }
            JSONObject()
                .put("id", note.id)
                .put("title", note.title)
                .put("body", note.body)
                .put("folderId", note.folderId ?: JSONObject.NULL)
                .put("color", note.color)
                .put("pinned", note.pinned)
                .put("archived", note.archived)
                .put("trashedAt", note.trashedAt ?: JSONObject.NULL)
                .put("locked", note.locked)
                .put("cipher", note.cipher?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: JSONObject.NULL)
                .put("createdAt", note.createdAt)
                .put("updatedAt", note.updatedAt)
                .put("journalDay", note.journalDay ?: JSONObject.NULL)
                .put("mood", note.mood)
                .put("weather", note.weather)
                .put("place", note.place)
                .put("wordCount", note.wordCount)
                .put("tags", JSONArray(noteTagNames))
        }
        root.put("notes", JSONArray(notesJson))

        val allAttachments = database.attachmentDao().getAll()
        val attachmentsJson = JSONArray(allAttachments.map { attachment ->
            JSONObject()
                .put("id", attachment.id)
                .put("noteId", attachment.noteId)
                .put("name", attachment.displayName)
                .put("mime", attachment.mime)
        })
        root.put("attachments", attachmentsJson)

        return root
    }
}
