@file:JvmName("UnlockScreenBridge")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

// The bodies of the unlock screen's and PIN dialog's composable lambdas (AppComposeUtilsKt's merged classes call
// them with the composer): the app's own texts and fields.

/** A fixed label: the ComposableSingletons bodies (LambdaBody, PrimaryLambdaBody). */
@Composable
fun label(text: String) {
    Text(text)
}

/** The PIN field's supporting text: the lockout countdown, else the wrong-PIN message, else nothing. */
@Composable
fun pinSupportingText(remainingMillis: Long, error: Boolean) {
    if (remainingMillis > 0L) {
        Text("Trop d’essais. Réessayez dans ${(remainingMillis + 999L) / 1000L} s")
    } else if (error) {
        Text("Code PIN incorrect")
    }
}

/** The PIN dialog's text: the new PIN and its confirmation, hidden; digits only, 12 at most, like the unlock field. */
@Composable
fun pinFields(code: MutableState<Any?>, confirm: MutableState<Any?>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = code.value as String,
            onValueChange = { if (it.all(Char::isDigit)) code.value = it.take(12) },
            label = { Text("Nouveau code PIN") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        OutlinedTextField(
            value = confirm.value as String,
            onValueChange = { if (it.all(Char::isDigit)) confirm.value = it.take(12) },
            label = { Text("Confirmer le code PIN") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }
}

/**
 * The PIN dialog's confirm button: enabled when [ready], it hands the PIN to [onConfirm] as a char array, the form
 * that the PIN setup (SwitchCallback case 14, then VaultStore.storePin) takes.
 */
@Composable
fun pinConfirmButton(onConfirm: (Any?) -> Any?, ready: Boolean, code: MutableState<Any?>) {
    TextButton(onClick = { onConfirm((code.value as String).toCharArray()) }, enabled = ready) {
        Text("Valider")
    }
}
