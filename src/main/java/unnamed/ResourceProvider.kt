package unnamed

import androidx.activity.result.ActivityResultLauncher

/** The settings screen's permission request (the notification permission of the daily reminder). */
class ResourceProvider(private val launcher: ActivityResultLauncher<String>) {
    fun launch(permission: String) {
        launcher.launch(permission)
    }
}
