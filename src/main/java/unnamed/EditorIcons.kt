package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.FormatIndentIncrease
import androidx.compose.material.icons.automirrored.rounded.FormatListBulleted
import androidx.compose.material.icons.rounded.Code
import androidx.compose.material.icons.rounded.FormatBold
import androidx.compose.material.icons.rounded.FormatItalic
import androidx.compose.material.icons.rounded.FormatListNumbered
import androidx.compose.material.icons.rounded.FormatQuote
import androidx.compose.material.icons.rounded.FormatStrikethrough
import androidx.compose.material.icons.rounded.FormatUnderlined
import androidx.compose.material.icons.rounded.Title
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The toolbar's icons from material-icons-extended. The editor's icon caches start with these, so the icon
 * builders inlined in editorToolbar (the same paths) only run if a cache is cleared.
 */
object EditorIcons {
    @JvmStatic fun title(): ImageVector = Icons.Rounded.Title
    @JvmStatic fun formatBold(): ImageVector = Icons.Rounded.FormatBold
    @JvmStatic fun formatItalic(): ImageVector = Icons.Rounded.FormatItalic
    @JvmStatic fun formatStrikethrough(): ImageVector = Icons.Rounded.FormatStrikethrough
    @JvmStatic fun formatListBulleted(): ImageVector = Icons.AutoMirrored.Rounded.FormatListBulleted
    @JvmStatic fun formatListNumbered(): ImageVector = Icons.Rounded.FormatListNumbered
    @JvmStatic fun formatUnderlined(): ImageVector = Icons.Rounded.FormatUnderlined
    @JvmStatic fun formatQuote(): ImageVector = Icons.Rounded.FormatQuote
    @JvmStatic fun code(): ImageVector = Icons.Rounded.Code
    @JvmStatic fun formatIndentIncrease(): ImageVector = Icons.AutoMirrored.Rounded.FormatIndentIncrease
}
