/*
 * Builds the Glance widget layout: for kind 0, a centred row of two buttons that each launch an
 * activity with an intent given at construction. Button labels come from string resources read
 * through the stored context, so they are read again on each composition. Any other kind throws
 * IllegalArgumentException when the content is composed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.Button
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.width
import fr.sydetia.plume.R

/**
 * The widget's content (merged, by kind). Kind 0: the "new note" and "today's entry" buttons, each starting
 * MainActivity with its intent.
 */
class WidgetActionsContent(
    private val context: Context,
    private val newNoteIntent: Intent,
    private val todayIntent: Intent,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        // The kind is fixed per instance, so one object always renders the same layout.
        when (kind) {
            0 -> Row(
                modifier = GlanceModifier.fillMaxSize().padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Button(text = context.getString(R.string.widget_new_note), onClick = actionStartActivity(newNoteIntent))
                // An 8 dp spacer matches the row padding, so the gap between the buttons equals
                // their gap from the edges.
                Spacer(GlanceModifier.width(8.dp))
                Button(text = context.getString(R.string.widget_today_entry), onClick = actionStartActivity(todayIntent))
            }
            else -> throw IllegalArgumentException("WidgetActionsContent kind $kind")
        }
    }
}
