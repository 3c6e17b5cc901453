/*
 * Writes a ZIP of the entries from source.loadEntries() to the destination. Each entry becomes one
 * Markdown file made of front matter, an optional heading and its body, with attachment links
 * rewritten; the attachment files of those entries follow. Folder names, tag names, note–tag links
 * and attachments are read into maps before the output is opened. The result reports the entry
 * count and the kept value from loadEntries.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Export Markdown + pièces jointes en ZIP, rangé sous « Journal », « Notes » ou le nom du dossier. */
class JournalZipExporter(private val source: ExportSource, private val destination: Uri) {

    suspend operator fun invoke(): ExportResult {
        val (entries, kept) = source.loadEntries()
        val folders = source.dbAccess.folderDao().getAll().associate { it.id to it.name }
        val tags = source.dbAccess.tagDao().getAll().associate { it.id to it.name }
        val entryTags = source.dbAccess.tagDao().getNoteTags().groupBy { it.noteId }
        val attachmentsByEntry = source.dbAccess.attachmentDao().getAll().groupBy { it.noteId }
        // Mode "wt" truncates an existing file, so no old bytes remain past the new archive; a
        // null stream from the resolver is turned into an IOException.
        val out = source.context.contentResolver.openOutputStream(destination, "wt") ?: throw IOException("Fichier inaccessible")
        // Closing the zip stream when use ends writes the archive's central directory and closes
        // the underlying output.
        ZipOutputStream(out.buffered()).use { zipOut ->
            val usedPaths = HashSet<String>()
            entries.forEach { entry ->
                val folderName = when {
                    entry.journalDay != null -> "Journal"
                    // An id that is absent from the folder map and a blank folder name both fall
                    // back to "Dossier".
                    entry.folderId != null -> (folders[entry.folderId] ?: "Dossier").ifBlank { "Dossier" }
                    else -> "Notes"
                }
                val baseName = if (entry.journalDay != null) {
                    // journalDay counts days since 1970-01-01, so a value of 0 gives the file name
                    // "1970-01-01".
                    LocalDate.ofEpochDay(entry.journalDay).toString()
                } else {
                    entry.title.ifBlank { "Sans titre" }
                }
                var path = "$folderName/$baseName.md"
                var dupe = 2
                // Uniqueness is checked on the lowercased path, so if "Notes/Idée.md" is taken, a
                // later "Notes/idée.md" becomes "Notes/idée (2).md", then " (3)" and so on.
                while (!usedPaths.add(path.lowercase())) {
                    path = "$folderName/$baseName ($dupe).md"
                    dupe++
                }
                // Réécrit les liens plume://att/<id> → ../attachments/<id>_<nom>
                var body = entry.body
                // Link targets use the same name fallback as the attachment paths written below,
                // so links resolve inside the archive. The closing parenthesis keeps id 1 from
                // matching the start of id 12.
                attachmentsByEntry[entry.id].orEmpty().forEach { a ->
                    body = body.replace("plume://att/${a.id})", "../attachments/${a.id}_${a.displayName.ifBlank { "fichier" }})")
                }
                val frontMatter = buildString {
                    append("---\n")
                    if (entry.title.isNotBlank()) append("title: \"").append(entry.title.replace("\"", "\\\"")).append("\"\n")
                    append("created: ").append(Instant.ofEpochMilli(entry.createdAt).atZone(ZoneId.systemDefault()).toLocalDate()).append('\n')
                    append("updated: ").append(Instant.ofEpochMilli(entry.updatedAt).atZone(ZoneId.systemDefault()).toLocalDate()).append('\n')
                    // Tag links whose tag id has no name in the map are dropped.
                    val tagNames = entryTags[entry.id].orEmpty().mapNotNull { tags[it.tagId] }
                    if (tagNames.isNotEmpty()) append("tags: [").append(tagNames.joinToString(", ")).append("]\n")
                    // Mood is written only for journal entries, and only when its value is above
                    // zero.
                    if (entry.journalDay != null && entry.mood > 0) append("mood: ").append(entry.mood).append('\n')
                    if (entry.weather.isNotBlank()) append("weather: \"").append(entry.weather.replace("\"", "\\\"")).append("\"\n")
                    if (entry.place.isNotBlank()) append("place: \"").append(entry.place.replace("\"", "\\\"")).append("\"\n")
                    append("---\n\n")
                }
                // Journal entries get no heading because their file name is already the date;
                // titled non-journal entries repeat the title as a level-one heading.
                val headerTitle = if (entry.title.isNotBlank() && entry.journalDay == null) "# ${entry.title}\n\n" else ""
                zipOut.putNextEntry(ZipEntry(path))
                zipOut.write((frontMatter + headerTitle + body).toByteArray(Charsets.UTF_8))
                zipOut.closeEntry()
            }
            // Only attachments belonging to exported entries are stored, under the same name the
            // rewritten links point to. Each ownership check scans the whole entry list.
            source.dbAccess.attachmentDao().getAll().forEach { a ->
                if (entries.none { it.id == a.noteId }) return@forEach
                zipOut.putNextEntry(ZipEntry("attachments/${a.id}_${a.displayName.ifBlank { "fichier" }}"))
                source.attachmentStore.openInput(a).use { it.copyTo(zipOut) }
                zipOut.closeEntry()
            }
        }
        return ExportResult(entries.size, kept)
    }
}
