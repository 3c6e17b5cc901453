package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The settings screen's writes: each setter stores one changed field of the settings (NoteDataStore). */
class SettingsViewModel(private val dataStore: NoteDataStore) : ViewModel(), KoinComponent {
    /** The daily reminder's alarm (the app's single scheduler), re-armed after each change of the reminder. */
    private val reminders: ReminderScheduler by inject()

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

    fun setReminderEnabled(enabled: Boolean) = updateReminder { it.copy(reminderEnabled = enabled) }

    /** The reminder's time of day, in minutes after midnight. */
    fun setReminderMinute(minute: Int) = updateReminder { it.copy(reminderMinute = minute) }

    /** Stores the reminder's change, then arms (or cancels) the alarm from the stored settings. */
    private fun updateReminder(transform: (SettingsUiModel) -> SettingsUiModel) {
        viewModelScope.launch {
            dataStore.store.update(transform)
            reminders.rescheduleAll()
        }
    }
}
