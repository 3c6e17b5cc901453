/*
 * Composable screens for the notes list, the trash, the folders and tags, and the journal
 * calendar. Each screen gets NoteRepository from Koin and collects its flows as state, and the
 * first three also build a view model through viewModel. Taps go through actionCallback lambdas
 * and through ActionRunnable, ListItemContent and YearMonthStepper objects chosen by kind, while
 * navigation uses the passed NavHostController. Dialog visibility lives in remembered MutableState
 * values, and the calendar keeps its month as a saveable string that it parses on every
 * recomposition.
 */
@file:JvmName("NotesScreens")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import fr.sydetia.plume.R
import fr.sydetia.plume.data.db.Folder
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import java.text.DateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

// The main screen's own screens: the notes list, the trash, the folders and tags, the calendar. Their rows and
// actions are the app's merged classes (ListItemContent, ActionRunnable, YearMonthStepper).

/**
 * The notes list: the filter chips (all notes, each folder, each tag: ActionRunnable kinds 6 and 7), then the notes
 * as ListItemContent rows, pinned first (the query's order), in a list or a grid as the `gridView` setting says
 * (ActionRunnable kind 4 flips it, from the bar's menu). A row opens its note (kind 0); + opens a new note in the chosen folder (kind 8).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun notesList(settings: SettingsUiModel, navController: NavHostController) {
    val repository = koinInject<NoteRepository>()
    val dataStore = koinInject<NoteDataStore>()
    // The factory lambda runs only when the store owner has no ListViewModel yet. Later
    // recompositions get the stored instance back.
    val model = viewModel { ListViewModel(repository, dataStore) }
    // Notes, folders and tags start as empty lists until their flows emit, so the first frame
    // shows the empty message.
    val notes by model.notes.collectAsState(emptyList())
    // The filter stays a State object instead of being unwrapped. The chips compare its value, and
    // ActionRunnable kind 8 receives the state object itself.
    val filter = model.filter.collectAsState()
    val folders by repository.foldersFlow.collectAsState(emptyList())
    val tags by repository.tagsFlow.collectAsState(emptyList())
    // rememberUpdatedState keeps one State whose value follows the latest settings. ActionRunnable
    // kind 4 gets that State, so a menu tap reads the settings of the newest composition.
    val settingsState = rememberUpdatedState(settings)
    // The rows are rebuilt on every recomposition. The lazy keys below are the entry ids, so each
    // id must be unique within the list, or Compose throws.
    val rows = notes.map { it.toListEntry() }
    // Navigates to the editor route for the id it receives. The id must be a Long or the cast
    // throws. It is remembered per navController, so the same callback survives recomposition.
    val open = remember(navController) { actionCallback { id -> navController.navigate(Routes.editor(id as Long)) } }
    // A row's tap wraps its entry in ActionRunnable kind 0 together with open.
    val onClick = remember(open) { actionCallback { entry -> ActionRunnable(0, open, entry).invoke() } }
    // Navigates to editor/0/-1/ followed by the received folder id. The calendar uses the same
    // three-part route with the epoch day in the middle slot and 0 in the last.
    val newNote = remember(navController) { actionCallback { folderId -> navController.navigate("editor/0/-1/$folderId") } }
    // Plain remember, not rememberSaveable, so the overflow menu starts closed again after a
    // configuration change.
    var menu by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    IconButton(onClick = { navController.navigate(Routes.SEARCH) }) {
                        Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search_hint))
                    }
                    IconButton(onClick = { navController.navigate(Routes.CALENDAR) }) {
                        Icon(Icons.Filled.CalendarMonth, contentDescription = stringResource(R.string.calendar_title))
                    }
                    IconButton(onClick = { navController.navigate(Routes.SETTINGS) }) {
                        Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings_title))
                    }
                    // The rest of the bar's actions in its menu: the list's layout, the folders and tags, the trash.
                    IconButton(onClick = { menu = true }) {
                        Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.notes_more))
                    }
                    DropdownMenu(menu, onDismissRequest = { menu = false }) {
                        // The label and the icon name the layout a tap switches to: the list view
                        // while the grid is shown, and the grid otherwise.
                        DropdownMenuItem(
                            text = { Text(stringResource(if (settings.gridView) R.string.notes_list_view else R.string.notes_grid_view)) },
                            onClick = { menu = false; ActionRunnable(4, model, settingsState).invoke() },
                            leadingIcon = { Icon(if (settings.gridView) Icons.AutoMirrored.Filled.ViewList else Icons.Outlined.GridView, contentDescription = null) },
                        )
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.folders_title)) },
                            onClick = { menu = false; navController.navigate(Routes.FOLDERS) },
                            leadingIcon = { Icon(Icons.Outlined.Folder, contentDescription = null) },
                        )
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.trash_title)) },
                            onClick = { menu = false; navController.navigate(Routes.TRASH) },
                            leadingIcon = { Icon(Icons.Outlined.Delete, contentDescription = null) },
                        )
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { ActionRunnable(8, newNote, filter).invoke() }) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.notes_new))
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The chip row scrolls sideways because it adds one chip for every folder and every
            // tag.
            Row(
                Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A chip is selected when the current filter equals its own value. The folder and
                // tag chips build a fresh FolderFilter or TagFilter for each comparison, so their
                // highlight depends on equals comparing the ids.
                FilterChip(filter.value == VisibleFilter, onClick = { model.setFilter(VisibleFilter) }, label = { Text(stringResource(R.string.notes_all)) })
                for (folder in folders) {
                    // A folder chip hands the model and the Folder to ActionRunnable kind 6. A tag
                    // chip does the same with kind 7.
                    FilterChip(filter.value == FolderFilter(folder.id), onClick = { ActionRunnable(6, model, folder).invoke() }, label = { Text(folder.name) })
                }
                for (tag in tags) {
                    // Tag labels get a leading '#', the same as the tag list in the folders
                    // screen.
                    FilterChip(filter.value == TagFilter(tag.id), onClick = { ActionRunnable(7, model, tag).invoke() }, label = { Text("#" + tag.name) })
                }
            }
            // With zero rows, the empty message replaces both layouts, so no grid or list is
            // composed.
            if (rows.isEmpty()) {
                emptyMessage(R.string.notes_empty)
            } else if (settings.gridView) {
                // Adaptive cells fit as many columns of at least 150dp as the width allows. A
                // 360dp width gives two columns: (360 + 8) / (150 + 8) rounds down to 2, and each
                // column is (360 − 8) / 2 = 176dp.
                LazyVerticalGrid(GridCells.Adaptive(150.dp), Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keyed by entry id, so a cell keeps its remembered state when the notes
                    // reorder.
                    items(rows.size, key = { rows[it].id }) { index ->
                        // A grid cell has no LazyItemScope; the row reads its scope only for its change flags.
                        Card(Modifier.padding(4.dp)) { ListItemContent(rows, onClick, 0).invoke(null, index, currentComposer, 0) }
                    }
                }
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    // The list uses the same row kind 0 as the grid, but passes this LazyItemScope
                    // instead of null.
                    items(rows.size, key = { rows[it].id }) { index -> ListItemContent(rows, onClick, 0).invoke(this, index, currentComposer, 0) }
                }
            }
        }
    }
}

/** A screen's message when it has nothing to show. */
@Composable
private fun emptyMessage(textId: Int) {
    // fillMaxSize with Alignment.Center centres the message in the caller's space, and the 32dp
    // padding keeps it off the edges.
    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(textId), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
    }
}

/**
 * The trash: its notes as ListItemContent's trash rows (restore, delete for good), and the bar's action that empties
 * it once confirmed (ActionRunnable kind 24 closes the dialog and runs DetailTask 1).
 */
@Composable
fun trashScreen(onBack: () -> Unit) {
    val repository = koinInject<NoteRepository>()
    // DetailViewModel supplies the trash flow, the restore and delete-for-good actions, and the
    // model that ActionRunnable kind 24 receives.
    val model = viewModel { DetailViewModel(repository) }
    val trash by model.trash.collectAsState(emptyList())
    // Remembered without keys, so one medium-style DateFormat instance serves every row for as
    // long as the screen is composed.
    val format = remember { DateFormat.getDateInstance(DateFormat.MEDIUM) }
    // trashedOn is used as a String.format pattern, with the formatted date as its argument.
    val trashedOn = stringResource(R.string.trash_trashed_on)
    // A note with no trashedAt falls back to 0 ms, so its row shows the start of the Unix epoch in
    // the local time zone.
    val rows = trash.map { DetailEntry(it.id, it.title, trashedOn.format(format.format(Date(it.trashedAt ?: 0L)))) }
    // Bound references to restore and deleteForGood, remembered per model, so the rows get stable
    // callbacks.
    val options = remember(model) { EntryOptions(model::restore, model::deleteForGood) }
    // Typed Any? and compared with == true, so only a Boolean true shows the dialog.
    // ActionRunnable kind 24 receives this same state object.
    val confirm = remember { mutableStateOf<Any?>(false) }
    Scaffold(
        topBar = {
            backBar(R.string.trash_title, onBack) {
                // Disabled while the trash has no rows, so the confirm dialog cannot open on an
                // empty trash.
                IconButton(onClick = { confirm.value = true }, enabled = rows.isNotEmpty()) {
                    Icon(Icons.Outlined.DeleteSweep, contentDescription = stringResource(R.string.trash_empty_action))
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            if (rows.isEmpty()) {
                emptyMessage(R.string.trash_is_empty)
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    // Trash rows use ListItemContent kind 1, with EntryOptions in place of the
                    // notes list's click callback.
                    items(rows.size, key = { rows[it].id }) { index -> ListItemContent(rows, options, 1).invoke(this, index, currentComposer, 0) }
                }
            }
        }
    }
    // The dialog is composed after the Scaffold on every recomposition where confirm is true.
    // Dismissing or cancelling sets confirm back to false.
    if (confirm.value == true) {
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            confirmButton = { TextButton(onClick = { ActionRunnable(24, model, confirm).invoke() }) { Text(stringResource(R.string.trash_empty_action)) } },
            dismissButton = { TextButton(onClick = { confirm.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            text = { Text(stringResource(R.string.trash_empty_confirm)) },
        )
    }
}

/**
 * The folders and tags: a new folder's name (LabelService.create), then each folder with rename, lock or unlock (its
 * notes are encrypted or decrypted: NoteRepository.syncNotes, which needs the open vault) and delete; then the tags
 * with delete.
 */
@Composable
fun foldersScreen(onBack: () -> Unit) {
    val repository = koinInject<NoteRepository>()
    // Built through viewModel, so the same LabelService and its folders flow last across
    // recomposition.
    val service = viewModel { LabelService(repository) }
    val folders by service.folders.collectAsState(emptyList())
    val tags by repository.tagsFlow.collectAsState(emptyList())
    val context = LocalContext.current
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // The new folder's name uses rememberSaveable, so typed text survives rotation. The rename
    // target below uses plain remember, so it does not.
    var name by rememberSaveable { mutableStateOf("") }
    val renaming = remember { mutableStateOf<Folder?>(null) }
    // Shows the snackbar from the screen's coroutine scope. The trailing Unit makes this a () ->
    // Unit instead of a lambda returning the launched Job.
    val onVaultLocked = { scope.launch { snackbar.showSnackbar(context.getString(R.string.folders_vault_locked)) }; Unit }
    Scaffold(topBar = { backBar(R.string.folders_title, onBack) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            item {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(name, { name = it }, Modifier.weight(1f), label = { Text(stringResource(R.string.folders_new)) }, singleLine = true)
                    // The field is cleared right after the name is handed to create.
                    Button(onClick = { service.create(name); name = "" }) { Text(stringResource(R.string.folders_create)) }
                }
            }
            // Folder keys and tag keys get different prefixes. A folder and a tag that both have
            // id 3 become "folder3" and "tag3", which stay distinct within the one LazyColumn.
            items(folders.size, key = { "folder" + folders[it].id }) { index ->
                val folder = folders[index]
                ListItem(
                    headlineContent = { Text(folder.name) },
                    leadingContent = { Icon(if (folder.locked) Icons.Outlined.Lock else Icons.Outlined.Folder, contentDescription = null) },
                    trailingContent = {
                        Row {
                            IconButton(onClick = { renaming.value = folder }) {
                                Icon(Icons.Outlined.Edit, contentDescription = stringResource(R.string.folders_rename))
                            }
                            // Asks for the opposite of the folder's current lock state, and passes
                            // onVaultLocked to setLocked as its callback.
                            IconButton(onClick = { service.setLocked(folder, !folder.locked, onVaultLocked) }) {
                                // The icon shows what a tap will do: an open lock on a locked
                                // folder, a closed lock on an unlocked one.
                                if (folder.locked) {
                                    Icon(Icons.Outlined.LockOpen, contentDescription = stringResource(R.string.folders_unlock))
                                } else {
                                    Icon(Icons.Outlined.Lock, contentDescription = stringResource(R.string.folders_lock))
                                }
                            }
                            IconButton(onClick = { service.delete(folder.id) }) {
                                Icon(Icons.Outlined.Delete, contentDescription = stringResource(R.string.folders_delete))
                            }
                        }
                    },
                )
            }
            // The tags header is a single item placed after all folder items, so it follows the
            // folders whatever their count.
            item {
                Text(
                    stringResource(R.string.tags_title),
                    Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            items(tags.size, key = { "tag" + tags[it].id }) { index ->
                val tag = tags[index]
                ListItem(
                    headlineContent = { Text("#" + tag.name) },
                    trailingContent = {
                        IconButton(onClick = { service.deleteTag(tag.id) }) {
                            Icon(Icons.Outlined.Delete, contentDescription = stringResource(R.string.tags_delete))
                        }
                    },
                )
            }
        }
    }
    // The dialog is composed only while renaming holds a folder. Confirming, cancelling and
    // dismissing all set renaming back to null.
    renaming.value?.let { folder -> renameDialog(folder, renaming, service) }
}

/** The rename dialog: the folder's name to edit; confirming stores it. */
@Composable
private fun renameDialog(folder: Folder, renaming: MutableState<Folder?>, service: LabelService) {
    // Saveable and keyed by folder id. The text restarts from the folder's current name when
    // another folder is being renamed, but keeps the typed text across rotation.
    var text by rememberSaveable(folder.id) { mutableStateOf(folder.name) }
    AlertDialog(
        onDismissRequest = { renaming.value = null },
        confirmButton = {
            TextButton(onClick = { service.rename(folder, text); renaming.value = null }) { Text(stringResource(R.string.folders_rename)) }
        },
        dismissButton = { TextButton(onClick = { renaming.value = null }) { Text(stringResource(android.R.string.cancel)) } },
        text = { OutlinedTextField(text, { text = it }, singleLine = true) },
    )
}

/**
 * The calendar of journal days: the month (YearMonthStepper steps it), its days from Monday, the days with a journal
 * entry marked. A marked day opens its entry (ActionRunnable kind 5), any other day a new entry for that day.
 */
@Composable
fun calendarScreen(navController: NavHostController, onBack: () -> Unit) {
    val repository = koinInject<NoteRepository>()
    val notes by repository.notesFlow.collectAsState(emptyList())
    // The month is kept as YearMonth's text form, which rememberSaveable can store without a
    // custom saver. It is parsed back on every recomposition.
    val monthState = rememberSaveable { mutableStateOf(YearMonth.now().toString()) }
    val month = YearMonth.parse(monthState.value)
    // Keyed by epoch day. associateBy keeps the last note for each day, so when two notes share a
    // journal day, the later one in notesFlow's order is the one opened.
    val entries = notes.mapNotNull { note -> note.journalDay?.let { DayEntry(note.id, it) } }.associateBy { it.day }
    // The same editor-opening callback as the notes list: the id must be a Long.
    val open = remember(navController) { actionCallback { id -> navController.navigate(Routes.editor(id as Long)) } }
    Scaffold(topBar = { backBar(R.string.calendar_title, onBack) }) { padding ->
        Column(Modifier.padding(padding).fillMaxWidth().padding(8.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // The left arrow uses YearMonthStepper kind 1 and the right arrow kind 0. Both
                // receive the shown month and monthState.
                IconButton(onClick = { YearMonthStepper(month, monthState, 1).invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = stringResource(R.string.calendar_previous))
                }
                Text(monthTitle(month), style = MaterialTheme.typography.titleMedium)
                IconButton(onClick = { YearMonthStepper(month, monthState, 0).invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = stringResource(R.string.calendar_next))
                }
            }
            Row(Modifier.fillMaxWidth()) {
                // DayOfWeek.entries runs from Monday to Sunday, the same start as the blank count
                // below, so the header columns line up with the day cells.
                for (day in DayOfWeek.entries) {
                    Text(
                        day.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                        Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // Blank cells before the 1st put it under its weekday; the weeks fill rows of seven.
            val blanks = month.atDay(1).dayOfWeek.value - 1
            // A 30-day month that starts on a Wednesday has 3 − 1 = 2 blanks, so cells holds 32
            // values: two 0s, then 1 to 30.
            val cells = List(blanks) { 0 } + (1..month.lengthOfMonth()).toList()
            // chunked(7) splits those 32 cells into four full weeks and a last week of four.
            for (week in cells.chunked(7)) {
                Row(Modifier.fillMaxWidth()) {
                    // The last week is padded with 0s up to seven, so every row has seven
                    // equal-weight boxes. In the example, four days get three empty boxes; 0 marks
                    // a cell with no day.
                    for (dayOfMonth in week + List(7 - week.size) { 0 }) {
                        Box(Modifier.weight(1f).aspectRatio(1f).padding(2.dp), contentAlignment = Alignment.Center) {
                            if (dayOfMonth != 0) {
                                // Days are compared as epoch-day numbers, the same unit as a
                                // note's journalDay and as the day written into the new-entry
                                // route.
                                val day = month.atDay(dayOfMonth).toEpochDay()
                                val entry = entries[day]
                                // Today comes from the device's current date, read again on each
                                // recomposition.
                                dayCell(dayOfMonth, entry != null, day == LocalDate.now().toEpochDay()) {
                                    // With an entry, ActionRunnable kind 5 opens it through open.
                                    // Otherwise editor/0/<epochDay>/0 starts a new note for that
                                    // day.
                                    if (entry != null) ActionRunnable(5, open, entry).invoke() else navController.navigate("editor/0/$day/0")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** A day of the month: its number, on the accent when it has an entry, larger when it is today. */
@Composable
private fun dayCell(dayOfMonth: Int, hasEntry: Boolean, today: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The fill and the number's colour both switch on hasEntry, using the matching container pair
    // so the number stays readable on the accent.
    Box(
        Modifier.fillMaxSize().background(if (hasEntry) colors.primaryContainer else colors.surface, CircleShape).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            dayOfMonth.toString(),
            color = if (hasEntry) colors.onPrimaryContainer else colors.onSurface,
            style = if (today) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * LLLL is the stand-alone month name in the default locale. replaceFirstChar upper-cases its first
 * letter for locales that give month names in lower case.
 */
private fun monthTitle(month: YearMonth): String =
    month.format(java.time.format.DateTimeFormatter.ofPattern("LLLL yyyy")).replaceFirstChar { it.titlecase() }
