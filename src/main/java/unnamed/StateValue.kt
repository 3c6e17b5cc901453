package unnamed

import androidx.compose.runtime.State

/** Compose's State under the name ContentLambda and FilterSheetContent use; [ActionHandler] states are ones. */
interface StateValue : State<Any?>
