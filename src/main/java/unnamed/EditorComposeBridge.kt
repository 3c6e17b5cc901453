@file:JvmName("EditorComposeBridge")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Composables whose library forms Java cannot call (inline-class parameters mangle their names): the editor's
// Java adapters call these with the composer and $changed 0, after resolving the decompiled default masks.

/** material3 AlertDialog with the slots the editor uses; every other argument at its default. */
@Composable
fun alertDialog(
    onDismissRequest: () -> Any?,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
) {
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = confirmButton,
        dismissButton = dismissButton,
        title = title,
        text = text,
    )
}

/** material3 Scaffold with a top bar, a bottom bar, a container colour and the content. */
@Composable
fun scaffold(
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    containerColor: Long,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = topBar,
        bottomBar = bottomBar,
        containerColor = Color(containerColor.toULong()),
        content = content,
    )
}

/**
 * material3 Text. [color] and [fontSize] are packed values, Color.Unspecified / TextUnit.Unspecified when the caller
 * defaults them; null style means LocalTextStyle.
 */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier,
    color: Long,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    lineHeight: TextUnit,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}

/** material3 ListItem with its four slots and colours. */
@Composable
fun listItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier,
    supportingContent: (@Composable () -> Unit)?,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    colors: ListItemColors,
) {
    ListItem(
        headlineContent = headlineContent,
        modifier = modifier,
        supportingContent = supportingContent,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        colors = colors,
    )
}
