package fr.sydetia.plume

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Callback
import unnamed.ComposeView
import unnamed.ContextListener
import unnamed.EdgeToEdgeStyle
import unnamed.FileCleaner
import unnamed.FragmentActivity
import unnamed.FragmentController
import unnamed.FragmentListener
import unnamed.FragmentManager
import unnamed.HostCallbacks
import unnamed.IdleTimer
import unnamed.ImmutableSets
import unnamed.LayoutDefaults
import unnamed.LifecycleEvent
import unnamed.LifecycleOwnerLookup
import unnamed.LifecycleState
import unnamed.NoteDataStore
import unnamed.NoteRepository
import unnamed.Registration
import unnamed.SavedStateCallback
import unnamed.SavedStateOwnerLookup
import unnamed.SavedStateRegistry
import unnamed.ServiceProvider
import unnamed.SettingsUiModel
import unnamed.StringResources
import unnamed.ViewModelStoreOwnerLookup
import unnamed.WindowInsetsControllerApi30
import unnamed.WindowInsetsControllerApi35
import unnamed.WindowInsetsControllerBase
import unnamed.applyLocale
import java.io.File
import java.io.FileDescriptor
import java.io.PrintWriter

class MainActivity : FragmentActivity() {

    // Latest settings; onStart() reads the lock options from it.
    @Volatile
    var lockSettings: SettingsUiModel = SettingsUiModel()

    var created = false
    var resumed = false
    var stopped = true

    val fragmentController = FragmentController(1, HostCallbacks(this))
    val lifecycleRegistry: Registration = Registration(this, true)

    init {
        (savedStateController.registry as SavedStateRegistry)
            .registerProvider("android:support:lifecycle", SavedStateCallback(2, this))
        configurationListeners.add(FragmentListener(this, 0))
        newIntentListeners.add(FragmentListener(this, 1))
        val contextListener = ContextListener(this, 1)
        val helper = contextAwareHelper
        val availableContext = helper.context
        if (availableContext != null) {
            // If a context is already available, the listener is called at once; adding it only
            // afterwards avoids a second call for the same context.
            contextListener.onContextAvailable(availableContext)
        }
        helper.listeners.add(contextListener)
    }

    /**
     * Each service is fetched on first access under a lock, so concurrent first reads get the same
     * instance.
     */
    val dataStore: NoteDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 0).provide() as NoteDataStore }
    val dialogManager: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 1).provide() }
    val idleTimer: IdleTimer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 2).provide() as IdleTimer }
    val repository: NoteRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 3).provide() as NoteRepository }
    val uiState: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 4).provide() }

    /**
     * Set by onCreate / onNewIntent from the incoming intent. Holds the action only for
     * the new-note and today-entry actions, otherwise null.
     */
    val launchAction = MutableStateFlow<String?>(null)

    override fun attachBaseContext(newBase: Context) {
        // The locale is applied to the base context so resources read from this activity use it.
        super.attachBaseContext(newBase.applyLocale())
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val hc = fragmentController.host as HostCallbacks
        val result = hc.fragmentManager.layoutInflaterFactory.onCreateView(null, name, context, attrs)
        if (result != null) return result
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val hc = fragmentController.host as HostCallbacks
        val result = hc.fragmentManager.layoutInflaterFactory.onCreateView(parent, name, context, attrs)
        if (result != null) return result
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<out String>?) {
        super.dump(prefix, fd, writer, args)
        // For these commands the super dump output is all that is written, on API levels that
        // handle them; the local state and fragment dump are skipped.
        if (args != null && args.isNotEmpty()) {
            when (args[0]) {
                "--autofill" -> return
                "--contentcapture" -> if (Build.VERSION.SDK_INT >= 29) return
                "--list-dumpables", "--dump-dumpable" -> if (Build.VERSION.SDK_INT >= 33) return
                "--translation" -> if (Build.VERSION.SDK_INT >= 31) return
            }
        }
        writer.print(prefix); writer.print("Local FragmentActivity ")
        writer.print(Integer.toHexString(System.identityHashCode(this))); writer.println(" State:")
        val prefix2 = "${prefix}  "
        writer.print(prefix2); writer.print("mCreated="); writer.print(created)
        writer.print(" mResumed="); writer.print(resumed)
            writer.print(" mStopped="); writer.print(stopped)
        if (application != null) {
            Callback.of(this).dump(prefix2, writer)
        }
        val hc = fragmentController.host as HostCallbacks
        hc.fragmentManager.dump(prefix, fd, writer, args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pending fragment transactions are run first so fragments exist before the result is
        // delivered.
        fragmentController.execPendingActions()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dispatchOnCreate(savedInstanceState)
        ImmutableSets.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= 29) EdgeToEdgeStyle.disableContrast(window)
        val uiMode = resources.configuration.uiMode
        // Only the night bits of uiMode are compared; light system bars are used whenever night
        // mode is not on.
        val isDark = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val controllerWindow = window
        controllerWindow.decorView
        val sdk = Build.VERSION.SDK_INT
        // The insets controller is picked by API level: 35 and up, 30 to 34, or the base one below
        // 30.
        val ctrl: StringResources = if (sdk >= 35) {
            WindowInsetsControllerApi35(controllerWindow)
        } else if (sdk >= 30) {
            WindowInsetsControllerApi30(controllerWindow)
        } else {
            WindowInsetsControllerBase(controllerWindow)
        }
        ctrl.setLightStatusBars(!isDark)
        ctrl.setLightNavigationBars(!isDark)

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
        val existingCompose = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ComposeView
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
            if (LifecycleOwnerLookup.find(decor) == null) decor.setTag(R.id.view_tree_lifecycle_owner, this)
            if (ViewModelStoreOwnerLookup.find(decor) == null) decor.setTag(R.id.view_tree_view_model_store_owner, this)
            if (SavedStateOwnerLookup.find(decor) == null) decor.setTag(R.id.view_tree_saved_state_registry_owner, this)
            setContentView(compose, LayoutDefaults.MatchParent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (fragmentController.host as HostCallbacks).fragmentManager.clearBackStack()
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY)
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        if (super.onMenuItemSelected(featureId, item)) return true
        if (featureId == Window.FEATURE_CONTEXT_MENU) {
            val hc = fragmentController.host as HostCallbacks
            return hc.fragmentManager.dispatchOptionsMenuItem()
        }
        return false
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

    override fun onPause() {
        super.onPause()
        resumed = false
        val manager = (fragmentController.host as HostCallbacks).fragmentManager
        if (manager.pauseListener != null) {
            manager.notifyPauseListener()
        }
        // Fragments are moved to state 5 before the ON_PAUSE event is sent.
        manager.dispatchMoveToState(5)
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
    }

    override fun onPostResume() {
        super.onPostResume()
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME)
        val hc = fragmentController.host as HostCallbacks
        hc.fragmentManager.isStateSaved = false
        hc.fragmentManager.isStopped = false
        hc.fragmentManager.backCallbacks.isEnabled = false
        // Fragments reach state 7 only after the ON_RESUME event, in the reverse order of onPause.
        hc.fragmentManager.dispatchMoveToState(7)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        fragmentController.execPendingActions()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        fragmentController.execPendingActions()
        super.onResume()
        resumed = true
        (fragmentController.host as HostCallbacks).fragmentManager.noteStateNotSaved(true)
    }

    override fun onStart() {
        dispatchOnStart()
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

    override fun onStateNotSaved() {
        fragmentController.execPendingActions()
    }

    override fun onStop() {
        val timer = idleTimer
        // The background time is taken before fragments are stopped, so onStart measures from this
        // moment.
        timer.backgroundedAt = SystemClock.elapsedRealtime()
        timer.watcher.pause()
        dispatchOnStop()
    }

    fun dispatchOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE)
        val manager = (fragmentController.host as HostCallbacks).fragmentManager
        manager.isStateSaved = false
        manager.isStopped = false
        manager.backCallbacks.isEnabled = false
        manager.dispatchMoveToState(1)
    }

    fun dispatchOnStart() {
        fragmentController.execPendingActions()
        val hc = fragmentController.host as HostCallbacks
        super.onStart()
        stopped = false
        // created starts false and is set here once, so fragments are moved to state 4 only on the
        // first start; later starts go straight to state 5.
        if (!created) {
            created = true
            val startManager = hc.fragmentManager
            startManager.isStateSaved = false
            startManager.isStopped = false
            startManager.backCallbacks.isEnabled = false
            startManager.dispatchMoveToState(4)
        }
        hc.fragmentManager.noteStateNotSaved(true)
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START)
        val manager = hc.fragmentManager
        manager.isStateSaved = false
        manager.isStopped = false
        manager.backCallbacks.isEnabled = false
        manager.dispatchMoveToState(5)
    }

    fun dispatchOnStop() {
        super.onStop()
        stopped = true
        // Stopping one fragment can start or change others, so passes repeat until one finds
        // nothing at STARTED or above.
        while (stopFragmentsRecursively((fragmentController.host as HostCallbacks).fragmentManager)) { /* keep dispatching */ }
        val manager = (fragmentController.host as HostCallbacks).fragmentManager
        manager.isStopped = true
        manager.backCallbacks.isEnabled = true
        // Fragments go down to state 4 before the ON_STOP event, mirroring dispatchOnStart.
        manager.dispatchMoveToState(4)
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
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
        repository.purgeOldEntries()
        FileCleaner.clear(File(cacheDir, "shared"))
        FileCleaner.clear(File(cacheDir, "camera"))
    }

    companion object {
        const val NO_FLAGS = 0

        /** Moves every started fragment in the tree, and its view, back to CREATED; returns whether any changed. */
        @JvmStatic
        fun stopFragmentsRecursively(manager: FragmentManager): Boolean {
            var didWork = false
            // Slots in the fragment store can be null and are skipped.
            for (f in manager.fragmentStore.getFragments()) {
                if (f == null) continue
                // Only child managers of fragments whose host still has an activity are walked; a
                // detached fragment's children are left as they are.
                if (f.host?.activity != null) didWork = didWork or stopFragmentsRecursively(f.childFragmentManager)
                val viewHolder = f.viewModelLifecycleOwner
                val highestLifecycle = LifecycleState.STARTED
                if (viewHolder != null) {
                    viewHolder.ensureInitialized()
                    // compareTo >= STARTED also matches RESUMED, so resumed view lifecycles drop
                    // straight to CREATED.
                    if (viewHolder.lifecycle.currentState.compareTo(highestLifecycle) >= 0) {
                        // The view lifecycle is lowered before the fragment's own, so a view is
                        // never above CREATED while its fragment is already CREATED.
                        f.viewModelLifecycleOwner!!.lifecycle.setCurrentState(LifecycleState.CREATED)
                        didWork = true
                    }
                }
                if (f.lifecycle.currentState.compareTo(highestLifecycle) >= 0) {
                    f.lifecycle.setCurrentState(LifecycleState.CREATED)
                    didWork = true
                }
            }
            return didWork
        }
    }
}
