package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import fr.sydetia.plume.MainActivity
import fr.sydetia.plume.R
import fr.sydetia.plume.appModule
import fr.sydetia.plume.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/** The confirmation of the settings' "erase all data" row; confirming runs [eraseAllData]. */
@Composable
fun eraseAllDialog(activity: MainActivity, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.erase_all_title)) },
        text = { Text(stringResource(R.string.erase_all_message)) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                // The activity's scope, on the main thread: the erase ends by recreating the activity.
                activity.lifecycleScope.launch { eraseAllData(activity) }
            }) { Text(stringResource(R.string.erase_all_confirm)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/**
 * Erase all data: SettingsCoroutine case 1 deletes the database files, the attachments, the vault and the settings
 * file. The app then starts over as after a fresh install, without a restart of the process: the database is closed
 * before its files go (a closed RoomDatabase is not opened again, so the services are made anew on a new, empty one),
 * the settings' DataStore, which keeps its values in memory, is cleared first (it stays the one DataStore of its file),
 * and the activity is recreated without its view models, which hold the old services.
 */
suspend fun eraseAllData(activity: MainActivity) {
    val koin = GlobalContext.get()
    val settings = koin.get<NoteDataStore>()
    withContext(Dispatchers.IO) {
        // Cleared before case 1 deletes the file: an edit against a missing file that changes nothing would leave the
        // DataStore's cached values in place.
        settings.prefs.edit { it.clear() }
        // The cleared settings have the reminder off: this cancels its alarm, as switching it off does.
        koin.get<ReminderScheduler>().rescheduleAll()
        koin.get<AppDatabase>().close()
        @Suppress("UNCHECKED_CAST")
        val erase = SettingsCoroutine(koin.get<DatabaseFiles>(), activity.applicationContext, koin.get<VaultStore>(), null, 1)
            as suspend CoroutineScope.() -> Any?
        erase.invoke(this)
    }
    koin.unloadModules(listOf(appModule))
    koin.loadModules(listOf(appModule))
    koin.declare(settings)
    activity.viewModelStore.clear()
    activity.recreate()
}
