@file:JvmName("MainScreens")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen: the navigation between the notes list, the search, the calendar, the settings and the editor
 * (route `editor/<noteId>/<epochDay or -1>/<folderId>`, 0 for a new note or no folder). A launch action (new note,
 * today's entry) opens the editor once, then [onActionConsumed] clears it.
 */
@Composable
fun mainScreen(settings: SettingsUiModel, action: String?, onActionConsumed: () -> Any?) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = Routes.NOTES) {
        composable(Routes.NOTES) {
        }
        composable(
            Routes.EDITOR,
            arguments = listOf(
                navArgument("noteId") { type = NavType.LongType },
                navArgument("day") { type = NavType.LongType },
                navArgument("folderId") { type = NavType.LongType },
            ),
        ) { entry ->
            val args = entry.arguments
            EditorComposablesKt.editorScreen(
                args?.getLong("noteId") ?: 0L,
                args?.getLong("folderId") ?: 0L,
                args?.getLong("day") ?: -1L,
                settings,
                provider { navController.popBackStack() },
                // The editor asks for the settings when a note lock needs a PIN first.
                actionCallback { navController.navigate(Routes.SETTINGS) },
                currentComposer,
                0,
            )
        }
    }
    // SettingsCoroutine case 0: NEW_NOTE and TODAY_ENTRY open the editor, then the action is consumed.
    val launchEffect = remember(action, navController) { SettingsCoroutine(action, navController, provider(onActionConsumed), null, 0) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(action, block = launchEffect as suspend CoroutineScope.() -> Unit)
}

/** The main screen's routes. */
object Routes {
    const val NOTES = "notes"
    const val SEARCH = "search"
    const val CALENDAR = "calendar"
    const val SETTINGS = "settings"
    const val EDITOR = "editor/{noteId}/{day}/{folderId}"
}

/** A kotlin block under the code's Function0 name. */
fun provider(block: () -> Any?): Provider = object : Provider {
    override fun invoke(): Any? = block()
}

/** A kotlin block under the code's Function1 name. */
fun actionCallback(block: (Any?) -> Any?): ActionCallback = object : ActionCallback {
    override fun invoke(value: Any?): Any? = block(value)
}
