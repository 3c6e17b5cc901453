package fr.sydetia.plume.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import unnamed.NoteWidgetHandler

/** The home-screen widget's receiver: Glance updates and deletes the widget through NoteWidgetHandler. */
class PlumeWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = NoteWidgetHandler(NoteWidgetHandler.APP_WIDGET)
}
