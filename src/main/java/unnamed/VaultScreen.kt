package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import fr.sydetia.plume.R
import org.koin.compose.koinInject

/**
 * The vault screen, which the editor opens when locking or unlocking a note needs the vault key (CollectionLoader's
 * "vault" action): with a PIN, the unlock section, which keeps the key open for the note (keepKey); without one, the
 * PIN setup (SwitchCallback case 14: a new vault key under the new PIN). Either way [onDone] goes back to the editor.
 */
@Composable
fun vaultScreen(onDone: () -> Unit) {
    val vault = koinInject<VaultStore>()
    val latest = rememberUpdatedState(onDone)
    val done = remember { provider { latest.value() } }
    if (vault.hasPin()) {
        AppComposeUtilsKt.BiometricUnlockSection(
            stringResource(R.string.unlock_vault), stringResource(R.string.lock_message), true, done, done, null,
            currentComposer, 0, 0x20,
        )
    } else {
        AppComposeUtilsKt.PinEntryDialog(done, SwitchCallback(14, vault, done), currentComposer, 0)
    }
}
