package fr.sydetia.plume

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppContent
import unnamed.IdleTimer
import unnamed.NoteDataStore
import unnamed.NoteRepository
import unnamed.ServiceProvider
import unnamed.SettingsUiModel
import unnamed.AppComposeUtilsKt
import java.io.File

class MainActivity : FragmentActivity() {

    // Latest settings; onStart() reads the lock options from it.
    @Volatile
    var lockSettings: SettingsUiModel = SettingsUiModel()

    /**
     * Each service is fetched on first access under a lock, so concurrent first reads get the same
     * instance.
     */
    val dataStore: NoteDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 0).invoke() as NoteDataStore }
    val dialogManager: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 1).invoke() }
    val idleTimer: IdleTimer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 2).invoke() as IdleTimer }
    val repository: NoteRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 3).invoke() as NoteRepository }
    val uiState: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 4).invoke() }

    /**
     * Set by onCreate / onNewIntent from the incoming intent. Holds the action only for
     * the new-note and today-entry actions, otherwise null. A snapshot state: the root reads it
     * while composing, so a new intent recomposes it.
     */
    @JvmField
    val launchAction = mutableStateOf<String?>(null)

    override fun attachBaseContext(newBase: Context) {
        // The locale is applied to the base context so resources read from this activity use it.
        super.attachBaseContext(AppComposeUtilsKt.applyStoredLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= 29) { window.isStatusBarContrastEnforced = false; window.isNavigationBarContrastEnforced = false }
        val uiMode = resources.configuration.uiMode
        // Only the night bits of uiMode are compared; light system bars are used whenever night
        // mode is not on.
        val isDark = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val controllerWindow = window
        controllerWindow.decorView
        // The compat controller picks its implementation by API level.
        val ctrl = WindowInsetsControllerCompat(controllerWindow, controllerWindow.decorView)
        ctrl.isAppearanceLightStatusBars = !isDark
        ctrl.isAppearanceLightNavigationBars = !isDark

        // Only the new-note and today-entry actions are passed on.
        val incomingAction = intent?.action
            ?.takeIf { it == "fr.sydetia.plume.NEW_NOTE" || it == "fr.sydetia.plume.TODAY_ENTRY" }
        launchAction.value = incomingAction

        // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Reuse an existing ComposeView if there is one, otherwise install a new one as the content view.
        val content: @Composable () -> Unit = {
            AppContent(this)
        }
        // Only a ComposeView sitting as the first child of the content frame is reused; any other
        // view leads to a new ComposeView.
        val existingCompose = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        if (existingCompose != null) {
            existingCompose.setParentCompositionContext(null)
            existingCompose.setContent(content)
        } else {
            val compose = ComposeView(this)
            compose.setParentCompositionContext(null)
            compose.setContent(content)
            // Register the activity as the view tree owners where none is found yet.
            val decor = window.decorView
            // Each owner tag is set only when lookup finds none, so owners already set on the
            // decor view are kept.
            if (decor.findViewTreeLifecycleOwner() == null) decor.setTag(R.id.view_tree_lifecycle_owner, this)
            if (decor.findViewTreeViewModelStoreOwner() == null) decor.setTag(R.id.view_tree_view_model_store_owner, this)
            if (decor.findViewTreeSavedStateRegistryOwner() == null) decor.setTag(R.id.view_tree_saved_state_registry_owner, this)
            setContentView(compose, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one, so later reads of intent see this one.
        setIntent(intent)
        val incoming = intent.action
            ?.takeIf { it == "fr.sydetia.plume.NEW_NOTE" || it == "fr.sydetia.plume.TODAY_ENTRY" }
        // Any other action, or none, resets the value to null, so an earlier action is not seen
        // again.
        launchAction.value = incoming
    }

    override fun onStart() {
        super.onStart()
        // Request a lock when the app stayed in the background for at least the configured number of seconds.
        val timer = idleTimer
        val lockEnabled = lockSettings.lockEnabled
        val autoLockSeconds = lockSettings.autoLockSeconds
        val now = SystemClock.elapsedRealtime()
        // skipUntil is a one-shot grace window: it is read and then cleared on every start, so it
        // suppresses at most one lock check.
        val skipped = now < timer.skipUntil
        timer.skipUntil = 0L
        if (lockEnabled && !skipped) {
            val backgroundedAt = timer.backgroundedAt
            // backgroundedAt stays 0 until the first onStop, so a fresh launch never locks. With
            // autoLockSeconds = 30, a return 30 000 ms or more after onStop requests the lock; 29
            // 999 ms does not.
            if (backgroundedAt != 0L && now - backgroundedAt >= autoLockSeconds * 1000L) {
                timer.lockRequested.value = true
            }
        }
    }

    override fun onStop() {
        val timer = idleTimer
        // The background time is taken before fragments are stopped, so onStart measures from this
        // moment.
        timer.backgroundedAt = SystemClock.elapsedRealtime()
        timer.watcher.pause()
        super.onStop()
    }

    /**
     * Startup work: stores the three default pairs once, then runs the repository's purge
     * and clears the "shared" and "camera" cache folders.
     */
    suspend fun runStartupTasks(preferences: SettingsUiModel) {
        // Seeding runs only while templatesSeeded is false. The flag is written after the pairs
        // are saved, so if saving throws, the flag stays false and seeding is retried on the next
        // run.
        if (!preferences.templatesSeeded) {
            repository.saveSettingPairs(
                listOf(
                    Pair(getString(2131755392), getString(2131755391)),
                    Pair(getString(2131755390), getString(2131755389)),
                    Pair(getString(2131755388), getString(2131755387)),
                )
            )
            dataStore.store.update { it.copy(templatesSeeded = true) }
        }
        // The purge and cache clearing run on every call, seeded or not.
        repository.purgeExpiredNotes()
        File(cacheDir, "shared").deleteRecursively()
        File(cacheDir, "camera").deleteRecursively()
    }
}
