package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import fr.sydetia.plume.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The activity's root: it collects the settings, hands them to the activity (onStart reads the
 * lock options from [MainActivity.lockSettings]), makes the window's secure flag follow the setting
 * (BackgroundTaskContinuation case 5, again whenever it changes), applies the theme and hosts the root screen.
 */
@Composable
fun AppContent(activity: MainActivity) {
    // Nothing is composed until the stored settings are read: the start-up check hands them to the start-up work,
    // whose template seeding reads templatesSeeded from them.
    val stored by activity.dataStore.store.data.collectAsState(null)
    val settings = stored ?: return
    SideEffect { activity.lockSettings = settings }
    LaunchedEffect(settings.secureScreen) {
        @Suppress("UNCHECKED_CAST")
        (BackgroundTaskContinuation(settings, activity, null, 5) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
    val dark = settings.themeMode == SelectedOption.DARK || (settings.themeMode == SelectedOption.SYSTEM && isSystemInDarkTheme())
    val scheme = if (dark) darkColorScheme() else lightColorScheme()
    MaterialTheme(colorScheme = if (settings.accent != 0) scheme.copy(primary = Color(settings.accent)) else scheme) {
        // Kind 0 draws the surface and, inside it, the screen that the status and lock state choose.
        ContentLambda(activity, settings, 0).invoke(currentComposer, 0)
    }
}
