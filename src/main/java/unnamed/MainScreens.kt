@file:JvmName("MainScreens")

package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import fr.sydetia.plume.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import java.time.YearMonth

/**
 * The main screen: the navigation between the notes list, the search, the calendar, the trash, the folders and tags,
 * the settings and the editor
 * (route `editor/<noteId>/<epochDay or -1>/<folderId>`, 0 for a new note or no folder). A launch action (new note,
 * today's entry) opens the editor once, then [onActionConsumed] clears it.
 */
@Composable
fun mainScreen(settings: SettingsUiModel, action: String?, onActionConsumed: () -> Any?) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = Routes.NOTES) {
        composable(Routes.NOTES) { notesList(settings, navController) }
        composable(Routes.SEARCH) {
            searchScreen(settings, onOpen = { id -> navController.navigate(Routes.editor(id)) }, onBack = { navController.popBackStack() })
        }
        composable(Routes.CALENDAR) { calendarScreen(navController, onBack = { navController.popBackStack() }) }
        composable(Routes.TRASH) { trashScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.FOLDERS) { foldersScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.SETTINGS) { settingsScreen(settings, onBack = { navController.popBackStack() }, onOpenTemplates = { navController.navigate(Routes.TEMPLATES) }) }
        composable(Routes.TEMPLATES) { templatesScreen(onBack = { navController.popBackStack() }) }
        composable(Routes.VAULT) { vaultScreen(onDone = { navController.popBackStack() }) }
        composable(
            Routes.EDITOR,
            arguments = listOf(
                navArgument("noteId") { type = NavType.LongType },
                navArgument("day") { type = NavType.LongType },
                navArgument("folderId") { type = NavType.LongType },
            ),
        ) { entry ->
            val args = entry.arguments
            EditorComposablesKt.editorScreen(
                args?.getLong("noteId") ?: 0L,
                args?.getLong("folderId") ?: 0L,
                args?.getLong("day") ?: -1L,
                settings,
                provider { navController.popBackStack() },
                // The editor opens the vault screen when a note lock needs the vault (a PIN to set, or the vault to open).
                actionCallback { navController.navigate(Routes.VAULT) },
                currentComposer,
                0,
            )
        }
    }
    // SettingsCoroutine case 0: NEW_NOTE and TODAY_ENTRY open the editor, then the action is consumed.
    val launchEffect = remember(action, navController) { SettingsCoroutine(action, navController, provider(onActionConsumed), null, 0) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(action, block = launchEffect as suspend CoroutineScope.() -> Unit)
}

/** The main screen's routes. */
object Routes {
    const val NOTES = "notes"
    const val SEARCH = "search"
    const val CALENDAR = "calendar"
    const val SETTINGS = "settings"
    const val TEMPLATES = "templates"
    const val TRASH = "trash"
    const val FOLDERS = "folders"
    const val VAULT = "vault"
    const val EDITOR = "editor/{noteId}/{day}/{folderId}"

    /** The editor on an existing note (no journal day, no folder). */
    fun editor(noteId: Long) = "editor/$noteId/-1/0"
}

/** A screen's top bar with a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun backBar(titleId: Int, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(
        title = { Text(stringResource(titleId)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
        actions = actions,
    )
}

/** The search screen: FilterSheetContent under a bar, on the search controller's state. */
@Composable
private fun searchScreen(settings: SettingsUiModel, onOpen: (Long) -> Unit, onBack: () -> Unit) {
    val repository = koinInject<NoteRepository>()
    val controller = viewModel { FilterController(repository) }
    val focus = remember { FocusRequester() }
    val results = ActionHandler.of(controller.results.collectAsState())
    val query = ActionHandler.of(controller.query.collectAsState())
    val folderId = ActionHandler.of(controller.folderId.collectAsState())
    val folders = ActionHandler.of(controller.folders.collectAsState())
    val condition = ActionHandler.of(controller.condition.collectAsState())
    val mood = ActionHandler.of(controller.mood.collectAsState())
    val settingsState = ActionHandler.of(rememberUpdatedState(settings))
    val menuExpanded = remember { ActionHandler.of(mutableStateOf<Any?>(false)) }
    val currentOnOpen by rememberUpdatedState(onOpen)
    val onSearch = remember { actionCallback { row -> currentOnOpen((row as ListEntry).id) } }
    val content = remember(controller) {
        FilterSheetContent(focus, controller, results, onSearch, query, folderId, menuExpanded, folders, condition, settingsState, mood)
    }
    Scaffold(topBar = { backBar(R.string.search_title, onBack) }) { padding ->
        content.invoke(padding, currentComposer, 0)
    }
    LaunchedEffect(focus) { focus.requestFocus() }
}

/**
 * The settings screen: SettingsContent in a scrolling column, with what it opens: the PIN gate (a pending action
 * waits for the PIN, or for a PIN to be set up when there is none), the change-PIN dialog, the erase confirmation, the
 * reminder's time, and the messages.
 */
@Composable
private fun settingsScreen(settings: SettingsUiModel, onBack: () -> Unit, onOpenTemplates: () -> Unit = {}) {
    val context = LocalContext.current
    val vault = koinInject<VaultStore>()
    val dataStore = koinInject<NoteDataStore>()
    val viewModel = viewModel { SettingsViewModel(dataStore) }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val gate = remember { ProgressState() }
    val settingsState = ActionHandler.of(rememberUpdatedState(settings))
    val biometric = ActionHandler.of(vault.unlockFlow.collectAsState())
    val changePin = remember { ActionHandler.of(mutableStateOf<Any?>(false)) }
    val moodScale = remember { ActionHandler.of(mutableStateOf<Any?>(false)) }
    val eraseAll = remember { ActionHandler.of(mutableStateOf<Any?>(false)) }
    val reminderTime = remember { ActionHandler.of(mutableStateOf<Any?>(false)) }
    val onMessage = remember {
        actionCallback { message -> scope.launch { snackbar.showSnackbar(context.getString(message as Int)) } }
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.setReminderEnabled(true) else onMessage(R.string.settings_reminder_permission)
    }
    val resources = remember(permission) { ResourceProvider(permission) }
    val openAbout = remember {
        provider {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
    val content = remember(viewModel, vault) {
        SettingsContent(viewModel, vault, onMessage, gate, context, resources, settingsState, openAbout, biometric, changePin, moodScale, eraseAll, reminderTime, provider(onOpenTemplates))
    }
    val pending = gate.current.value
    if (pending != null && vault.hasPin()) {
        // The gate: the vault's unlock section stands in for the settings until the PIN is given.
        val onUnlock = remember(pending) { ActionRunnable(25, gate, pending) }
        AppComposeUtilsKt.BiometricUnlockSection(
            stringResource(R.string.unlock_vault), stringResource(R.string.settings_gate_message), true, onUnlock,
            provider { gate.current.value = null }, null, currentComposer, 0, 0x20,
        )
        return
    }
    Scaffold(topBar = { backBar(R.string.settings_title, onBack) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
            content.invoke(this, currentComposer, 0)
        }
    }
    if (pending != null) {
        // No PIN yet: set one up (a new vault key), then run the pending action.
        AppComposeUtilsKt.PinEntryDialog(
            provider { gate.current.value = null },
            SwitchCallback(14, vault, ActionRunnable(25, gate, pending)),
            currentComposer, 0,
        )
    }
    if (changePin.value == true) {
        AppComposeUtilsKt.PinEntryDialog(
            provider { changePin.value = false },
            // The gate left the vault key open: the new PIN wraps that same key, so locked notes and the biometric key
            // stay readable (SwitchCallback 14 would make a new key: that is the first setup).
            actionCallback { pin ->
                vault.storePin(vault.cachedKey, pin as CharArray)
                changePin.value = false
                onMessage(R.string.settings_pin_changed)
            },
            currentComposer, 0,
        )
    }
    if (moodScale.value == true) {
        moodScaleDialog(settings.entries, onDismiss = { moodScale.value = false }) { entries ->
            viewModel.setMoodScale(entries)
            moodScale.value = false
        }
    }
    if (eraseAll.value == true) {
        eraseAllDialog(context as fr.sydetia.plume.MainActivity) { eraseAll.value = false }
    }
    if (reminderTime.value == true) {
        reminderTimeDialog(settings.reminderMinute, onDismiss = { reminderTime.value = false }) { minute ->
            viewModel.setReminderMinute(minute)
            reminderTime.value = false
        }
    }
}

/** The reminder's time of day, picked on a clock. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun reminderTimeDialog(minute: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    val state = rememberTimePickerState(initialHour = minute / 60, initialMinute = minute % 60, is24Hour = true)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(state.hour * 60 + state.minute) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(R.string.settings_reminder_time)) },
        text = { TimePicker(state) },
    )
}

/** A kotlin block under the code's Function0 name. */
fun provider(block: () -> Any?): Provider = object : Provider {
    override fun invoke(): Any? = block()
}

/** A kotlin block under the code's Function1 name. */
fun actionCallback(block: (Any?) -> Any?): ActionCallback = object : ActionCallback {
    override fun invoke(value: Any?): Any? = block(value)
}
