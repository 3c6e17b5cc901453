package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher

/** The ManagedActivityResultLauncher that rememberLauncherForActivityResult gives, under the code's name. */
class FlowHandle(@JvmField val launcher: ManagedActivityResultLauncher<Any?, Any?>) {
    fun launch(input: Any?) = launcher.launch(input)
}
