/*
 * Replaces the local database contents with a JSON backup. run() first empties the attachment,
 * note, folder, tag and template tables, then inserts folders, templates and notes in that order,
 * since notes look up their new folder ids in the map built from folders. Backup note ids are
 * mapped to their new row ids in store.noteIdMap, and stats grows by one per restored note.
 */
package unnamed

import android.util.Base64
import fr.sydetia.plume.data.db.Folder as FolderRecord
import fr.sydetia.plume.data.db.JournalTemplate as TemplateRecord
import fr.sydetia.plume.data.db.Note as JournalEntry
import fr.sydetia.plume.data.db.NoteTag as NoteTagRecord
import fr.sydetia.plume.data.db.Tag as TagRecord
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.Locale

class BackupImporter(
    private val store: NoteBackupStore,
    private val json: JSONObject,
    private val stats: Ref.IntRef,
) {
    suspend fun run() {
        // Clearing runs before any parsing, so a backup missing the required "folders" or "notes"
        // array fails in getJSONArray only after the existing rows are gone.
        store.database.attachmentDao().clear()
        store.database.noteDao().clear()
        store.database.folderDao().clear()
        store.database.tagDao().clear()
        store.database.templateDao().clear()

        // Restore folders
        val folderMap = HashMap<Long, Long>()
        val folders = json.getJSONArray("folders")
        store.jsonObjects(folders).forEach { obj ->
            val folderId = obj.getLong("id")
            // The row id returned by insert is stored under the backup's folder id. For example,
            // backup folder 7 inserted as row 3 gives folderMap[7] = 3.
            val newId = store.database.folderDao().insert(
                FolderRecord(
                    name = obj.getString("name"),
                    color = obj.getInt("color"),
                    locked = obj.getBoolean("locked"),
                    sortOrder = obj.getInt("sortOrder")
                )
            )
            folderMap[folderId] = newId
        }

        // Restore templates
        json.optJSONArray("templates")?.let { arr ->
            store.jsonObjects(arr).forEach { obj ->
                store.database.templateDao().insert(
                    TemplateRecord(
                        name = obj.getString("name"),
                        body = obj.getString("body"),
                        sortOrder = obj.getInt("sortOrder")
                    )
                )
            }
        }

        // Restore notes and their tags
        val tagNameToId = HashMap<String, Long>()
        // Emptied so that mappings left from an earlier run do not mix with this import's ids.
        store.noteIdMap.clear()

        val notes = json.getJSONArray("notes")
        // A folderId that is not among the backup's folders makes the map lookup return null, so
        // that note is saved without a folder. The cipher string is Base64-decoded back to bytes.
        store.jsonObjects(notes).forEach { obj ->
            val noteId = store.database.noteDao().insert(
                JournalEntry(
                    id = 0L,
                    title = obj.getString("title"),
                    body = obj.getString("body"),
                    folderId = if (obj.isNull("folderId")) null else folderMap[obj.getLong("folderId")],
                    color = obj.getInt("color"),
                    pinned = obj.getBoolean("pinned"),
                    archived = obj.getBoolean("archived"),
                    trashedAt = if (obj.isNull("trashedAt")) null else obj.getLong("trashedAt"),
                    locked = obj.getBoolean("locked"),
                    cipher = if (obj.isNull("cipher")) null else Base64.decode(obj.getString("cipher"), Base64.NO_WRAP),
                    createdAt = obj.getLong("createdAt"),
                    updatedAt = obj.getLong("updatedAt"),
                    journalDay = if (obj.isNull("journalDay")) null else obj.getLong("journalDay"),
                    mood = obj.getInt("mood"),
                    weather = obj.getString("weather"),
                    place = obj.getString("place"),
                    wordCount = obj.getInt("wordCount")
                )
            )
            val oldNoteId = obj.getLong("id")
            store.noteIdMap[oldNoteId] = noteId
            // This counts notes only, not tags or folders.
            stats.element++

            // Restore tags; names are matched case-insensitively within this import,
            // an existing tag with the same name is reused before a new one is created
            val tags = obj.getJSONArray("tags")
            for (i in 0 until tags.length()) {
                val name = tags.getString(i)
                val key = name.lowercase(Locale.ROOT)
                // With tags "Work" and then "work", the first misses the cache and is looked up or
                // inserted as "Work". The second hits the key "work" and reuses that id.
                val tagId = tagNameToId[key] ?: run {
                    val id = store.database.tagDao().findByName(name)?.id
                        ?: store.database.tagDao().insert(TagRecord(0L, name))
                    tagNameToId[key] = id
                    id
                }
                // One link row is inserted for each entry in the note's tag array.
                store.database.tagDao().insertNoteTag(NoteTagRecord(noteId, tagId))
            }
        }
    }
}
