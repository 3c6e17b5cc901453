@file:JvmName("ScreensBridge")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
