/*
 * Shows the stored journal templates in a list inside a Scaffold and edits them in a dialog. The
 * repository comes from Koin and feeds an EntryListViewModel whose templates flow is collected as
 * state. One piece of state, editing, both opens the dialog and holds the template shown in it.
 * The + button puts a blank template there, a row tap goes through ActionRunnable 17, and
 * dismissing or saving sets it back to null. Saving passes the edited copy to the view model's
 * save before the dialog closes.
 */
@file:JvmName("TemplatesScreen")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import fr.sydetia.plume.R
import fr.sydetia.plume.data.db.JournalTemplate
import org.koin.compose.koinInject

/**
 * The templates screen: the templates in their order; a tap opens one in the template dialog (ActionRunnable 17),
 * the bin deletes one (ActionRunnable 19), the + button opens the dialog on a new template.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun templatesScreen(onBack: () -> Unit) {
    val repository = koinInject<NoteRepository>()
    // The factory lambda runs only when no EntryListViewModel is stored yet for this owner, so
    // later recompositions reuse the same view model.
    val viewModel = viewModel { EntryListViewModel(repository) }
    // Until the flow first emits, the list is empty, so the empty-state message shows on the first
    // frames.
    val templates by viewModel.templates.collectAsState(emptyList())
    // The template in the dialog, or null when the dialog is closed.
    val editing = remember { mutableStateOf<Any?>(null) }
    // Remembered against the view model, so the callback survives recompositions and is rebuilt
    // only if the view model changes. The id is cast to Long, so any other type throws a
    // ClassCastException.
    val onDelete = remember(viewModel) { actionCallback { id -> viewModel.delete(id as Long) } }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.templates_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { editing.value = JournalTemplate(name = "", body = "", sortOrder = 0) }) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.templates_new))
            }
        },
    ) { padding ->
        if (templates.isEmpty()) {
            // Drawn in the same padded area as the LazyColumn below, which has no rows when this
            // text shows.
            Text(stringResource(R.string.templates_empty), Modifier.padding(padding).padding(16.dp))
        }
        LazyColumn(Modifier.padding(padding)) {
            // Keys must be unique, because LazyColumn rejects duplicate keys. Keying by id keeps
            // each row's state with its template when the order changes. The subtitle is the
            // body's first non-blank line, so "\n  \nBuy milk" shows "Buy milk", and a blank body
            // shows empty text.
            items(templates, key = { it.id }) { template ->
                ListItem(
                    headlineContent = { Text(template.name) },
                    modifier = Modifier.clickable { ActionRunnable(17, template, editing).invoke() },
                    supportingContent = { Text(template.body.lineSequence().firstOrNull { it.isNotBlank() }.orEmpty(), maxLines = 1) },
                    trailingContent = {
                        IconButton(onClick = { ActionRunnable(19, onDelete, template).invoke() }) {
                            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.templates_delete))
                        }
                    },
                )
            }
        }
    }
    (editing.value as JournalTemplate?)?.let { template ->
        templateDialog(template, onDismiss = { editing.value = null }) { saved ->
            viewModel.save(saved)
            // Clearing editing after save closes the dialog. A new template reaches save with id
            // 0.
            editing.value = null
        }
    }
}

/** A template's title and text; saving hands the changed copy on (a new template has id 0). */
@Composable
private fun templateDialog(template: JournalTemplate, onDismiss: () -> Unit, onSave: (JournalTemplate) -> Unit) {
    // Both fields are keyed on the template, so they restart from its values whenever a different
    // template is shown.
    var name by remember(template) { mutableStateOf(template.name) }
    var body by remember(template) { mutableStateOf(template.body) }
    // A tap outside or the back button calls onDismiss, which closes without saving.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSave(template.copy(name = name, body = body)) }) { Text(stringResource(R.string.dialog_save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
        title = { Text(stringResource(if (template.id == 0L) R.string.templates_new else R.string.templates_edit)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(R.string.templates_name)) })
                // The body field is multi-line and at least four lines tall, while the name field
                // above stays on one line.
                OutlinedTextField(body, { body = it }, Modifier.fillMaxWidth(), minLines = 4, label = { Text(stringResource(R.string.templates_body)) })
            }
        },
    )
}
