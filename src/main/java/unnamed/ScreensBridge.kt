@file:JvmName("ScreensBridge")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.DeleteForever
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material.icons.outlined.RestoreFromTrash
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fr.sydetia.plume.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import fr.sydetia.plume.data.db.Folder

// Composables of the root and the main screens that Java calls with the composer and $changed 0: their library
// forms have mangled names (inline-class parameters), or they are the app's own small screens.

/** material3 Surface; a null shape or colour is the library's default (RectangleShape, the theme's surface). */
@Composable
fun surface(modifier: Modifier, shape: Shape?, color: Long?, contentColor: Long?, tonalElevation: Float, content: @Composable () -> Unit) {
    val containerColor = color?.let { Color(it.toULong()) } ?: MaterialTheme.colorScheme.surface
    Surface(
        modifier = modifier,
        shape = shape ?: RectangleShape,
        color = containerColor,
        contentColor = contentColor?.let { Color(it.toULong()) } ?: contentColorFor(containerColor),
        tonalElevation = tonalElevation.dp,
        content = content,
    )
}

/** The root's screen while the start-up check runs: a progress indicator in the middle. */
@Composable
fun loadingBox(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The root's screen when the start-up check failed: what happened, and a retry button when there is a retry. */
@Composable
fun statusScreen(status: CheckStatus, onRetry: (() -> Any?)?, modifier: Modifier?) {
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(if (status == CheckStatus.UNAVAILABLE) R.string.status_unavailable else R.string.status_checking),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        if (onRetry != null) {
            Button(onClick = { onRetry() }) {
                Text(stringResource(R.string.status_retry))
            }
        }
    }
}

/** Modifier.clickable(enabled, onClickLabel, onClick). */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel) { onClick() }

/** material3 ListItem; null slots are left out, null colours are the default ones. */
@Composable
fun listItem(
    headline: @Composable () -> Unit,
    modifier: Modifier,
    overline: (@Composable () -> Unit)?,
    supporting: (@Composable () -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    colors: ListItemColors?,
) {
    ListItem(
        headlineContent = headline,
        modifier = modifier,
        overlineContent = overline,
        supportingContent = supporting,
        leadingContent = leading,
        trailingContent = trailing,
        colors = colors ?: ListItemDefaults.colors(),
    )
}

/** A list row's title: one line. */
@Composable
fun rowTitle(text: String) {
    Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** The line above a list row's title (its date). */
@Composable
fun rowOverline(text: String) {
    Text(text, maxLines = 1)
}

/** The text below a list row's title: two lines at most. */
@Composable
fun rowSupporting(text: String) {
    Text(text, maxLines = 2, overflow = TextOverflow.Ellipsis)
}

/** A notes-list row's leading mark: a pin for pinned notes, a page for the others. */
@Composable
fun noteMark(pinned: Boolean) {
    Icon(if (pinned) Icons.Outlined.PushPin else Icons.Outlined.Description, contentDescription = null)
}

/** A trash row's trailing buttons: restore the note, delete it for good. */
@Composable
fun trashActions(options: EntryOptions, id: Long) {
    Row {
        IconButton(onClick = { options.onRestore(id) }) {
            Icon(Icons.Outlined.RestoreFromTrash, contentDescription = stringResource(R.string.trash_restore))
        }
        IconButton(onClick = { options.onDelete(id) }) {
            Icon(Icons.Outlined.DeleteForever, contentDescription = stringResource(R.string.trash_delete_forever))
        }
    }
}

/** Arrangement.spacedBy(space.dp). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The Search key's action when the results follow the query as it is typed: hide the keyboard. */
fun hideKeyboard(scope: KeyboardActionScope) {
    scope.defaultKeyboardAction(ImeAction.Done)
}

/** The search field's placeholder. */
@Composable
fun searchPlaceholder() {
    Text(stringResource(R.string.search_hint))
}

/** The search field's leading icon. */
@Composable
fun searchIcon() {
    Icon(Icons.Filled.Search, contentDescription = null)
}

/** The search field's trailing button: clears the query, shown while there is one. */
@Composable
fun clearQueryButton(query: String, onQueryChange: (Any?) -> Any?) {
    if (query.isNotEmpty()) {
        IconButton(onClick = { onQueryChange("") }) {
            Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.search_clear))
        }
    }
}

/** The folder chip's label: the chosen folder's name, or "folder" when none is chosen. */
@Composable
fun folderChipLabel(folders: List<Folder>, folderId: Long?) {
    Text(folders.firstOrNull { it.id == folderId }?.name ?: stringResource(R.string.search_folder))
}

/** The folder menu: all folders, then each folder; a choice sets the filter and closes the menu. */
@Composable
fun folderMenuItems(folders: List<Folder>, controller: FilterController, expanded: MutableState<Any?>) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.search_all_folders)) },
        onClick = {
            controller.setFolder(null)
            expanded.value = false
        },
    )
    for (folder in folders) {
        DropdownMenuItem(
            text = { Text(folder.name) },
            onClick = {
                controller.setFolder(folder.id)
                expanded.value = false
            },
        )
    }
}

/** A chip's label text. */
@Composable
fun chipText(text: String) {
    Text(text)
}

/** material3 FilterChip with its label; everything else at the defaults. */
@Composable
fun filterChip(selected: Boolean, onClick: () -> Any?, label: @Composable () -> Unit) {
    FilterChip(selected = selected, onClick = { onClick() }, label = label)
}

/** material3 DropdownMenu; everything but the state, the dismiss action and the items at the defaults. */
@Composable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Any?, content: @Composable ColumnScope.() -> Unit) {
    DropdownMenu(expanded = expanded, onDismissRequest = { onDismissRequest() }, content = content)
}

/** foundation LazyColumn with its modifier and content; everything else at the defaults. */
@Composable
fun lazyColumn(modifier: Modifier, content: (LazyListScope) -> Any?) {
    LazyColumn(modifier) { content(this) }
}

/** Modifier.padding(horizontal.dp, vertical.dp). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** The accent colours the theme picker offers (ARGB); 0 keeps the theme's own primary colour. */
val accentColors = listOf(0, 0xFF6750A4.toInt(), 0xFF00658F.toInt(), 0xFF386A20.toInt(), 0xFF9C4146.toInt(), 0xFF7D5700.toInt())

/** The theme picker: the theme mode as segmented buttons, then the accent colours as swatches. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun themePicker(mode: SelectedOption, accent: Int, onModeChange: (Any?) -> Any?, onAccentChange: (Any?) -> Any?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val labels = listOf(R.string.settings_theme_system, R.string.settings_theme_light, R.string.settings_theme_dark)
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            SelectedOption.entries.forEachIndexed { index, option ->
                SegmentedButton(
                    selected = option == mode,
                    onClick = { onModeChange(option) },
                    shape = SegmentedButtonDefaults.itemShape(index, SelectedOption.entries.size),
                ) { Text(stringResource(labels[index])) }
            }
        }
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val primary = MaterialTheme.colorScheme.primary
            for (color in accentColors) {
                val swatch = if (color == 0) primary else Color(color)
                Box(
                    Modifier.size(36.dp).clip(CircleShape).background(swatch)
                        .border(if (color == accent) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                        .selectable(selected = color == accent, role = Role.RadioButton) { onAccentChange(color) },
                )
            }
        }
    }
}

/** The divider between the theme picker and the sections. */
@Composable
fun divider() {
    HorizontalDivider()
}

/** A settings section's header. */
@Composable
fun sectionHeader(titleId: Int) {
    Text(
        stringResource(titleId),
        Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** A settings row with a title, an optional summary and a switch; the whole row toggles. */
@Composable
fun switchRow(titleId: Int, summaryId: Int?, checked: Boolean, onCheckedChange: (Any?) -> Any?) {
    ListItem(
        headlineContent = { Text(stringResource(titleId)) },
        modifier = Modifier.clickable { onCheckedChange(!checked) },
        supportingContent = summaryId?.let { { Text(stringResource(it)) } },
        trailingContent = { Switch(checked = checked, onCheckedChange = { onCheckedChange(it) }) },
    )
}

/** A setting's label, above its choices or slider. */
@Composable
fun settingLabel(labelId: Int) {
    Text(stringResource(labelId), Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp), style = MaterialTheme.typography.bodyLarge)
}

/** A row of choice chips; [label] draws an option's text. */
@Composable
fun choiceRow(options: List<Any?>, selected: Any?, label: @Composable (Any?) -> Unit, onSelect: (Any?) -> Any?) {
    FlowRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in options) {
            FilterChip(selected = option == selected, onClick = { onSelect(option) }, label = { label(option) })
        }
    }
}

/** material3 Slider over [valueRange] with [steps] stops. */
@Composable
fun slider(value: Float, onValueChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>, steps: Int) {
    Slider(value = value, onValueChange = { onValueChange(it) }, modifier = modifier, enabled = enabled, valueRange = valueRange, steps = steps)
}

/** An auto-lock delay: immediately (0: onStart locks on every return), seconds, or minutes. */
@Composable
fun autoLockLabel(seconds: Int) {
    Text(
        when {
            seconds == 0 -> stringResource(R.string.settings_auto_lock_immediately)
            seconds < 60 -> stringResource(R.string.settings_seconds, seconds)
            else -> stringResource(R.string.settings_minutes, seconds / 60)
        }
    )
}

/** An editor theme's name. */
@Composable
fun editorThemeLabel(theme: EditorThemeChoice) {
    Text(
        stringResource(
            when (theme) {
                EditorThemeChoice.SYSTEM -> R.string.settings_editor_theme_system
                EditorThemeChoice.PAPER -> R.string.settings_editor_theme_paper
                EditorThemeChoice.SEPIA -> R.string.settings_editor_theme_sepia
                EditorThemeChoice.NIGHT -> R.string.settings_editor_theme_night
                EditorThemeChoice.BLACK -> R.string.settings_editor_theme_black
            }
        )
    )
}

/** A text width: the full width, or a number of dp. */
@Composable
fun textWidthLabel(width: Int) {
    Text(if (width == 0) stringResource(R.string.settings_text_width_full) else width.toString())
}

/** An editor font's name. */
@Composable
fun fontLabel(font: FontChoice) {
    Text(
        stringResource(
            when (font) {
                FontChoice.DEFAULT -> R.string.settings_font_default
                FontChoice.SERIF -> R.string.settings_font_serif
                FontChoice.MONOSPACE -> R.string.settings_font_monospace
                FontChoice.CURSIVE -> R.string.settings_font_cursive
            }
        )
    )
}

/** The mood scale as its emojis. */
@Composable
fun moodScaleText(entries: List<ChoiceItem>) {
    Text(entries.joinToString(" ") { it.label })
}

/** The reminder's time of day (minutes after midnight) as HH:mm. */
@Composable
fun reminderTimeText(minute: Int) {
    Text("%02d:%02d".format(minute / 60, minute % 60))
}

/** The settings screen's fixed row texts (the SettingsRows fields, by kind). */
@Composable
fun settingsRowText(kind: Int) {
    when (kind) {
        0 -> Text(stringResource(R.string.settings_change_pin))
        1 -> Text(stringResource(R.string.settings_change_pin_summary))
        2 -> Text(stringResource(R.string.settings_mood_scale))
        3 -> Text(stringResource(R.string.settings_erase_all))
        4 -> Text(stringResource(R.string.settings_erase_all_summary))
        5 -> Text(stringResource(R.string.settings_reminder_time))
        6 -> Text(stringResource(R.string.app_name))
        7 -> {
            val context = LocalContext.current
            Text(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
        }
        else -> Icon(Icons.Outlined.Info, contentDescription = null)
    }
}

/**
 * The settings section that follows the reminders and reports through [onMessage]: the backup section (export
 * and restore of an encrypted backup, Markdown and PDF exports), BackupSection.kt.
 */
@Composable
fun backupSection(onMessage: (Any?) -> Any?) {
    backupSettings(onMessage)
}
