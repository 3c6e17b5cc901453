package unnamed

import androidx.glance.appwidget.AppWidgetId
import androidx.glance.session.SessionManagerScope

/** Merged session blocks of GlanceAppWidget (run under the session manager's lock): kind 2 closes the widget's session. */
class WidgetCleanupTask(private val handle: AppWidgetId, @Suppress("UNUSED_PARAMETER") unused: Any?, private val kind: Int) :
    suspend (SessionManagerScope) -> Any? {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override suspend fun invoke(scope: SessionManagerScope): Any? = when (kind) {
        2 -> scope.closeSession(androidx.glance.appwidget.createUniqueRemoteUiName(handle.appWidgetId))
        else -> throw IllegalArgumentException("WidgetCleanupTask kind $kind")
    }
}
