@file:JvmName("SettingsExtras")

package unnamed

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.sydetia.plume.R
import java.util.Locale

/** The languages the language row offers, as language tags; null follows the system. */
val appLanguages = listOf(null, "fr", "en")

/**
 * Stores the app's language where AppComposeUtilsKt.applyStoredLocale reads it (SharedPreferences `app_language`,
 * key `lang`; null follows the system) and applies it: below API 33 the activity is created again, so that
 * attachBaseContext applies the stored tag; from API 33 the platform's per-app language takes it (applyStoredLocale
 * leaves those versions to it).
 */
fun setAppLanguage(context: Context, tag: String?) {
    context.getSharedPreferences("app_language", 0).edit().apply { if (tag == null) remove("lang") else putString("lang", tag) }.apply()
    if (Build.VERSION.SDK_INT >= 33) {
        context.getSystemService(LocaleManager::class.java)?.applicationLocales =
            if (tag == null) LocaleList.getEmptyLocaleList() else LocaleList.forLanguageTags(tag)
    } else {
        (context as? Activity)?.recreate()
    }
}

/** The language row of the settings: a label, then the languages as choices. */
@Composable
fun languageRow() {
    val context = LocalContext.current
    val selected = remember { mutableStateOf(context.getSharedPreferences("app_language", 0).getString("lang", null)) }
    settingLabel(R.string.settings_language)
    choiceRow(appLanguages, selected.value, { tag -> languageLabel(tag as String?) }) { tag ->
        selected.value = tag as String?
        setAppLanguage(context, tag)
    }
}

/** A language's own name ("Français", "English"), or the system's language. */
@Composable
private fun languageLabel(tag: String?) {
    if (tag == null) {
        Text(stringResource(R.string.settings_language_system))
    } else {
        val locale = Locale.forLanguageTag(tag)
        Text(locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) })
    }
}

/** The settings row that opens the templates screen. */
@Composable
fun templatesRow(onOpen: Provider) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.settings_templates)) },
        modifier = Modifier.clickable { onOpen() },
        supportingContent = { Text(stringResource(R.string.settings_templates_summary)) },
    )
}

/**
 * The mood scale's dialog: each step's emoji and name. A name left as shown keeps its `@mood_N` label, so that it
 * follows the language; a changed name is kept as typed.
 */
@Composable
fun moodScaleDialog(entries: List<ChoiceItem>, onDismiss: () -> Unit, onConfirm: (List<ChoiceItem>) -> Unit) {
    val names = entries.map { KeyWrapper.getMoodLabel(it.value, currentComposer) }
    val emojis = remember(entries) { entries.map { it.label }.toMutableStateList() }
    val edited = remember(entries) { names.toMutableStateList() }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirm(entries.indices.map { i -> ChoiceItem(emojis[i], if (edited[i] == names[i]) entries[i].value else edited[i]) })
            }) { Text(stringResource(R.string.dialog_save)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
        title = { Text(stringResource(R.string.settings_mood_scale)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (i in entries.indices) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(emojis[i], { emojis[i] = it }, Modifier.width(88.dp), singleLine = true,
                            label = { Text(stringResource(R.string.settings_mood_emoji)) })
                        OutlinedTextField(edited[i], { edited[i] = it }, Modifier.fillMaxWidth(), singleLine = true,
                            label = { Text(stringResource(R.string.settings_mood_name)) })
                    }
                }
            }
        },
    )
}
