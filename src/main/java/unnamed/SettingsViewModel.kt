package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The settings screen's writes: each setter stores one changed field of the settings (NoteDataStore). */
class SettingsViewModel(private val dataStore: NoteDataStore) : ViewModel() {
    private fun update(transform: (SettingsUiModel) -> SettingsUiModel) {
        viewModelScope.launch { dataStore.store.update(transform) }
    }

    fun setThemeMode(mode: SelectedOption) = update { it.copy(themeMode = mode) }

    fun setAccent(accent: Int) = update { it.copy(accent = accent) }

    fun setLockEnabled(enabled: Boolean) = update { it.copy(lockEnabled = enabled) }

    /** The app lock (ActionRunnable 16 turns it off along with the vault key). */
    fun setEnabled(enabled: Boolean) = setLockEnabled(enabled)

    fun setAutoLockSeconds(seconds: Int) = update { it.copy(autoLockSeconds = seconds) }

    fun setSecureScreen(secure: Boolean) = update { it.copy(secureScreen = secure) }

    fun setTheme(theme: EditorThemeChoice) = update { it.copy(theme = theme) }

    fun setFontSize(size: Int) = update { it.copy(fontSize = size) }

    fun setLineSpacing(spacing: Float) = update { it.copy(lineSpacing = spacing) }

    fun setTextWidth(width: Int) = update { it.copy(textWidth = width) }

    fun setFont(font: FontChoice) = update { it.copy(font = font) }

    /** The mood scale that the editor's mood row offers (key `mood_scale`). */
    fun setMoodScale(entries: List<ChoiceItem>) = update { it.copy(entries = entries) }

    fun setReminderEnabled(enabled: Boolean) = update { it.copy(reminderEnabled = enabled) }

    /** The reminder's time of day, in minutes after midnight. */
    fun setReminderMinute(minute: Int) = update { it.copy(reminderMinute = minute) }
}
