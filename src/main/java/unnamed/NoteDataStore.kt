package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/** The app's settings, as one [SettingsUiModel], kept in DataStore preferences under AppComposeUtilsKt's keys. */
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

    /**
     * The stored preferences for a backup: {"name": {"t": type, "v": value}}, the type one of b, d, f, i, l, s, ss
     * (a string set, as an array), as SettingsCoroutine case 5 reads them back.
     */
    suspend fun exportJson(): String {
        val json = JSONObject()
        for ((key, value) in prefs.data.first().asMap()) {
            val type = when (value) {
                is Boolean -> "b"
                is Double -> "d"
                is Float -> "f"
                is Int -> "i"
                is Long -> "l"
                is String -> "s"
                is Set<*> -> "ss"
                else -> continue
            }
            json.put(key.name, JSONObject().put("t", type).put("v", if (value is Set<*>) JSONArray(value) else value))
        }
        return json.toString()
    }

    /** Writes a backup's settings (exportJson's form) over the stored ones, through SettingsCoroutine case 5. */
    @Suppress("UNCHECKED_CAST")
    suspend fun importJson(json: String) {
        prefs.edit(SettingsCoroutine(this, JSONObject(json), null, 5) as suspend (MutablePreferences) -> Unit)
    }
}

/** The default mood scale: five steps, named by the strings mood_1 to mood_5. */
private val DEFAULT_MOODS = listOf("😞", "🙁", "😐", "🙂", "😄").mapIndexed { i, emoji -> ChoiceItem(emoji, "@mood_${i + 1}") }

data class SettingsUiModel(
    @JvmField val themeMode: SelectedOption = SelectedOption.SYSTEM,
    /** An ARGB colour; 0 keeps the theme's own primary colour. */
    @JvmField val accent: Int = 0,
    @JvmField val lockEnabled: Boolean = false,
    @JvmField val autoLockSeconds: Int = 30,
    @JvmField val secureScreen: Boolean = true,
    @JvmField val font: FontChoice = FontChoice.DEFAULT,
    @JvmField val fontSize: Int = 16,
    @JvmField val lineSpacing: Float = 1.4f,
    /** The editor's text width in dp; 0 is the full width. */
    @JvmField val textWidth: Int = 0,
    @JvmField val theme: EditorThemeChoice = EditorThemeChoice.SYSTEM,
    /** The mood scale. */
    @JvmField val entries: List<ChoiceItem> = DEFAULT_MOODS,
    @JvmField val reminderEnabled: Boolean = false,
    /** The reminder's time of day, in minutes after midnight. */
    @JvmField val reminderMinute: Int = 1200,
    @JvmField val gridView: Boolean = false,
    @JvmField val templatesSeeded: Boolean = false,
)

@Suppress("UNCHECKED_CAST")
private fun <T> Preferences.read(key: Preferences.Key<*>): T? = this[key as Preferences.Key<T>]

private inline fun <reified E : Enum<E>> enumOr(name: String?, default: E): E =
    enumValues<E>().firstOrNull { it.name == name } ?: default

private fun Preferences.toSettings(): SettingsUiModel {
    val defaults = SettingsUiModel()
    return SettingsUiModel(
        themeMode = enumOr(read<String>(AppComposeUtilsKt.themeMode), defaults.themeMode),
        accent = read(AppComposeUtilsKt.accentColor) ?: defaults.accent,
        lockEnabled = read(AppComposeUtilsKt.lockEnabled) ?: defaults.lockEnabled,
        autoLockSeconds = read(AppComposeUtilsKt.autoLockSec) ?: defaults.autoLockSeconds,
        secureScreen = read(AppComposeUtilsKt.secureWindow) ?: defaults.secureScreen,
        font = enumOr(read<String>(AppComposeUtilsKt.editorFont), defaults.font),
        fontSize = read(AppComposeUtilsKt.fontSize) ?: defaults.fontSize,
        lineSpacing = read(AppComposeUtilsKt.lineSpacing) ?: defaults.lineSpacing,
        textWidth = read(AppComposeUtilsKt.textWidth) ?: defaults.textWidth,
        theme = enumOr(read<String>(AppComposeUtilsKt.editorTheme), defaults.theme),
        entries = read<String>(AppComposeUtilsKt.moodScale)?.let(::moodsFromJson) ?: defaults.entries,
        reminderEnabled = read(AppComposeUtilsKt.reminderEnabled) ?: defaults.reminderEnabled,
        reminderMinute = read(AppComposeUtilsKt.reminderMinute) ?: defaults.reminderMinute,
        gridView = read(AppComposeUtilsKt.gridView) ?: defaults.gridView,
        templatesSeeded = read(AppComposeUtilsKt.templatesSeeded) ?: defaults.templatesSeeded,
    )
}

@Suppress("UNCHECKED_CAST")
private fun SettingsUiModel.writeTo(prefs: MutablePreferences) {
    fun <T> put(key: Preferences.Key<*>, value: T) = prefs.set(key as Preferences.Key<T>, value)
    put(AppComposeUtilsKt.themeMode, themeMode.name)
    put(AppComposeUtilsKt.accentColor, accent)
    put(AppComposeUtilsKt.lockEnabled, lockEnabled)
    put(AppComposeUtilsKt.autoLockSec, autoLockSeconds)
    put(AppComposeUtilsKt.secureWindow, secureScreen)
    put(AppComposeUtilsKt.editorFont, font.name)
    put(AppComposeUtilsKt.fontSize, fontSize)
    put(AppComposeUtilsKt.lineSpacing, lineSpacing)
    put(AppComposeUtilsKt.textWidth, textWidth)
    put(AppComposeUtilsKt.editorTheme, theme.name)
    put(AppComposeUtilsKt.moodScale, JSONArray(entries.map { JSONObject().put("label", it.label).put("value", it.value) }).toString())
    put(AppComposeUtilsKt.reminderEnabled, reminderEnabled)
    put(AppComposeUtilsKt.reminderMinute, reminderMinute)
    put(AppComposeUtilsKt.gridView, gridView)
    put(AppComposeUtilsKt.templatesSeeded, templatesSeeded)
}

/** The mood scale is kept as a JSON array of {"label", "value"} objects. */
private fun moodsFromJson(json: String): List<ChoiceItem> {
    val array = JSONArray(json)
    return (0 until array.length()).map { array.getJSONObject(it).let { o -> ChoiceItem(o.getString("label"), o.getString("value")) } }
}
