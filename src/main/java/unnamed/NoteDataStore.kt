package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings, as one [SettingsUiModel], kept in DataStore preferences. */
class NoteDataStore(context: Context) {
    val prefs: DataStore<Preferences> = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }

    val store = SettingsStore(prefs)

    companion object {
        @JvmField val LOCK_ENABLED = booleanPreferencesKey("lock_enabled")
        @JvmField val AUTO_LOCK_SEC = intPreferencesKey("auto_lock_sec")
        @JvmField val SECURE_WINDOW = booleanPreferencesKey("secure_window")
        @JvmField val TEMPLATES_SEEDED = booleanPreferencesKey("templates_seeded")
    }
}

/** Reads the settings as a flow and writes a changed copy back. */
class SettingsStore(private val prefs: DataStore<Preferences>) {
    val data: Flow<SettingsUiModel> = prefs.data.map { it.toSettings() }

    suspend fun update(transform: (SettingsUiModel) -> SettingsUiModel) {
        prefs.edit { transform(it.toSettings()).writeTo(it) }
    }
}

data class SettingsUiModel(
    @JvmField val lockEnabled: Boolean = false,
    @JvmField val autoLockSeconds: Int = 30,
    @JvmField val secureScreen: Boolean = true,
    @JvmField val templatesSeeded: Boolean = false,
)

private fun Preferences.toSettings() = SettingsUiModel(
    lockEnabled = this[NoteDataStore.LOCK_ENABLED] ?: false,
    autoLockSeconds = this[NoteDataStore.AUTO_LOCK_SEC] ?: 30,
    secureScreen = this[NoteDataStore.SECURE_WINDOW] ?: true,
    templatesSeeded = this[NoteDataStore.TEMPLATES_SEEDED] ?: false,
)

private fun SettingsUiModel.writeTo(prefs: androidx.datastore.preferences.core.MutablePreferences) {
    prefs[NoteDataStore.LOCK_ENABLED] = lockEnabled
    prefs[NoteDataStore.AUTO_LOCK_SEC] = autoLockSeconds
    prefs[NoteDataStore.SECURE_WINDOW] = secureScreen
    prefs[NoteDataStore.TEMPLATES_SEEDED] = templatesSeeded
}
