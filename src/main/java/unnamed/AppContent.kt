package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.sydetia.plume.MainActivity
import fr.sydetia.plume.R
import java.util.Locale

/**
 * The activity's root: it collects the settings, hands them to the activity (onStart reads the
 * lock options from [MainActivity.lockSettings]), applies the theme and hosts the root screen.
 */
@Composable
fun AppContent(activity: MainActivity) {
    val settings by activity.dataStore.store.data.collectAsState(activity.lockSettings)
    SideEffect { activity.lockSettings = settings }
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Surface(Modifier.fillMaxSize()) {
            Text(stringResource(R.string.app_name))
        }
    }
}

/** The per-app language chosen in the settings, applied to a base context before API 33. */
fun Context.applyLocale(): Context {
    if (Build.VERSION.SDK_INT < 33) {
        val tag = getSharedPreferences("app_language", 0).getString("lang", null)
        val locale = tag?.let { Locale.forLanguageTag(it) } ?: Resources.getSystem().configuration.locales[0]
        Locale.setDefault(locale)
        if (tag != null) {
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return createConfigurationContext(configuration)
        }
    }
    return this
}
