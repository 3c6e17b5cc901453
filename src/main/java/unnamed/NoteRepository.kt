package unnamed

import fr.sydetia.plume.data.db.AppDatabase
import fr.sydetia.plume.data.db.Folder
import fr.sydetia.plume.data.db.JournalTemplate
import fr.sydetia.plume.data.db.Note
import fr.sydetia.plume.data.db.NoteSummary
import fr.sydetia.plume.data.db.NoteTag
import fr.sydetia.plume.data.db.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.io.IOException
import java.security.GeneralSecurityException

class NoteRepository(
    val database: AppDatabase,
    val vault: VaultStore,
    val scope: AttachmentStore,
) {

    val notesFlow: Flow<List<NoteSummary>> =
        database.noteDao().allNotesFlow()

    val noteDetailsFlow: Flow<List<NoteSummary>> =
        database.noteDao().noteDetailsFlow()

    val foldersFlow: Flow<List<Folder>> =
        database.folderDao().rowsFlow()

    val tagsFlow: Flow<List<Tag>> =
        database.tagDao().tagsFlow()

    val noteTagsFlow: Flow<List<NoteTag>> =
        database.tagDao().noteTagsFlow()

    val templatesFlow: Flow<List<JournalTemplate>> =
        database.templateDao().all()

    /**
     * Renvoie le contenu en clair d'une note, déchiffré à la demande si elle est
     * verrouillée. Lève une exception si le coffre n'est pas ouvert.
     */
    fun decryptContent(note: Note): String {
        if (!note.locked) return note.body
        val key = vault.cachedKey ?: throw VaultLockedException()
        // A locked note with no blob reads as empty text.
        val blob = note.cipher ?: return ""
        return try {
            CryptoUtils.decrypt(key, blob).toString(Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            // Crypto failures surface as IOException, with the cause kept.
            throw IOException("Contenu verrouillé illisible", e)
        }
    }

    /** Supprime définitivement une note, après avoir nettoyé ses données dans [scope]. */
    suspend fun refreshNote(id: Long) {
        // Attachments are cleared on the IO dispatcher first, and the row is deleted only after
        // that returns. If the cleanup throws, the note row is kept.
        withContext(Dispatchers.IO) { scope.deleteForNote(id) }
        database.noteDao().deleteNote(id)
    }

    /** Vide la corbeille : supprime définitivement toutes les notes qui s'y trouvent. */
    suspend fun refreshAllNotes() {
        // With Long.MAX_VALUE as the cutoff, every trashed note qualifies, whatever its trash
        // date.
        database.noteDao().trashedBefore(Long.MAX_VALUE).forEach { refreshNote(it) }
    }

    /** Met une note à la corbeille, où la purge la prend après 30 jours. */
    suspend fun moveToTrash(id: Long) {
        database.noteDao().setTrashedAt(id, System.currentTimeMillis())
    }

    /** Sort une note de la corbeille. */
    suspend fun restoreNote(id: Long) {
        database.noteDao().setTrashedAt(id, null)
    }

    /** Renvoie la note et son contenu déchiffré, ou null si absente. */
    suspend fun getNote(id: Long): DecryptedNote? {
        val note = database.noteDao().findNote(id) ?: return null
        return DecryptedNote(note, decryptContent(note))
    }

    /** Renvoie la note et son contenu déchiffré, ou null si absente. */
    suspend fun getNoteDetails(id: Long): DecryptedNote? {
        val note = database.noteDao().findNoteDetails(id) ?: return null
        return DecryptedNote(note, decryptContent(note))
    }

    /** Définitivement supprime les notes mises à la corbeille depuis plus de 30 jours. */
    suspend fun purgeExpiredNotes() {
        // 30 days in milliseconds is 30 × 86,400,000 = 2,592,000,000.
        val cutoff = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000
        database.noteDao().trashedBefore(cutoff).forEach { refreshNote(it) }
    }

    /** Crée ou met à jour une note, synchronise ses tags et renvoie son identifiant. */
    suspend fun saveNote(draft: NoteDraft): Long {
        val now = System.currentTimeMillis()
        val current = if (draft.id == 0L) null else database.noteDao().findNote(draft.id)
        // A missing folder counts as unlocked.
        val folderLocked = draft.folderId?.let { database.folderDao().findFolder(it)?.locked } ?: false
        // Une note est chiffrée si elle le demande ou si son dossier est verrouillé.
        val encrypt = draft.isLocked || folderLocked
        val encryptedContent = if (encrypt) {
            val key = vault.cachedKey ?: throw VaultLockedException()
            CryptoUtils.encrypt(key, draft.content.toByteArray())
        } else {
            null
        }
        // Encrypted notes store an empty plain content, so the clear text only exists inside
        // encryptedContent.
        val content = if (encrypt) "" else draft.content

        val entry = Note(
            id = current?.id ?: 0L,
            title = draft.title,
            body = content,
            folderId = draft.folderId,
            color = draft.color,
            pinned = draft.isPinned,
            archived = current?.archived ?: false,
            trashedAt = current?.trashedAt,
            locked = encrypt,
            cipher = encryptedContent,
            createdAt = current?.createdAt ?: now,
            updatedAt = now,
            journalDay = draft.journalDay ?: current?.journalDay,
            mood = draft.mood,
            weather = draft.weather,
            place = draft.place,
            wordCount = draft.content.split(Regex("\\s+")).count { it.isNotBlank() },
        )
        val id = if (current != null) {
            database.noteDao().update(entry)
            entry.id
        } else {
            database.noteDao().insert(entry)
        }
        linkTags(id, draft.tags)
        return id
    }

    /** Met à jour un modèle existant, ou l'ajoute en dernière position s'il est nouveau. */
    suspend fun updateFolder(record: JournalTemplate) {
        if (record.id != 0L) {
            database.templateDao().update(record)
            return
        }
        // The count is the next free index. With 3 templates, the new one gets position 3.
        val position = database.templateDao().count()
        database.templateDao().insert(record.copy(sortOrder = position))
    }

    /** Insère les modèles par défaut, seulement si aucun modèle n'existe encore. */
    suspend fun saveSettingPairs(pairs: List<Pair<String, String>>) {
        if (database.templateDao().count() > 0) return
        // Seeded templates get positions 0 to n-1 in list order.
        pairs.forEachIndexed { index, pair ->
            database.templateDao().insert(
                JournalTemplate(name = pair.first, body = pair.second, sortOrder = index),
            )
        }
    }

    suspend fun setPinned(id: Long, pinned: Boolean) {
        database.noteDao().setPinned(id, pinned)
    }

    /**
     * Verrouille ou déverrouille un dossier, puis réenregistre chacune de ses notes
     * pour les chiffrer ou les déchiffrer en conséquence.
     */
    @Throws(VaultLockedException::class)
    suspend fun syncNotes(params: Folder, force: Boolean) {
        // The vault is checked before the folder flag changes. Otherwise a locked vault would
        // leave the folder updated while its notes are not re-encrypted or decrypted.
        if (vault.cachedKey == null) throw VaultLockedException()
        database.folderDao().update(params.copy(locked = force))
        for (note in database.noteDao().notesInFolder(params.id)) {
            val decrypted = DecryptedNote(note, decryptContent(note))
            val tags = getTagNames(note.id)
            // saveNote reads the folder's new locked value, so notes only become plaintext when
            // both force and the folder flag are false.
            saveNote(
                NoteDraft(
                    id = decrypted.note.id,
                    title = decrypted.note.title,
                    content = decrypted.content,
                    folderId = decrypted.note.folderId,
                    color = decrypted.note.color,
                    isPinned = decrypted.note.pinned,
                    isLocked = force,
                    mood = decrypted.note.mood,
                    weather = decrypted.note.weather,
                    place = decrypted.note.place,
                    journalDay = decrypted.note.journalDay,
                    tags = tags,
                ),
            )
        }
    }

    /** Remplace les tags d'une note, en créant ceux qui n'existent pas encore. */
    suspend fun linkTags(id: Long, names: List<String>) {
        // For example, "  #Work# " becomes "Work". Case-insensitive duplicates keep their first
        // spelling.
        val clean = names
            .map { it.trim().trim('#').trim() }
            .filter { it.isNotEmpty() }
            .distinctBy { it.lowercase() }
        // All links are removed first, so an empty list leaves the note with no tags.
        database.tagDao().clearTags(id)
        for (name in clean) {
            val tag = database.tagDao().findByName(name) ?: run {
                val nid = database.tagDao().insert(Tag(0L, name))
                Tag(nid, name)
            }
            database.tagDao().insertNoteTag(NoteTag(id, tag.id))
        }
    }

    /** Renvoie uniquement les noms des tags associés à une note précise. */
    suspend fun getTagNames(id: Long): List<String> {
        val ids = database.tagDao().tagsFor(id).toSet()
        return database.tagDao().getAll().filter { it.id in ids }.map { it.name }
    }
}
