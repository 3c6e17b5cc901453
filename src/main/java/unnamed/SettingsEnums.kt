package unnamed

/** The app's theme mode (settings key `theme_mode`): follow the system, or always light, or always dark. */
enum class SelectedOption { SYSTEM, LIGHT, DARK }

/**
 * The editor's colours (key `editor_theme`): the app theme's own colours, or one of four fixed palettes (paper,
 * sepia, night, black); AppComposeUtilsKt.rememberTextStyle picks the colours by ordinal.
 */
enum class EditorThemeChoice { SYSTEM, PAPER, SEPIA, NIGHT, BLACK }

/** The editor's font family (key `editor_font`), by ordinal: default, serif, monospace, cursive. */
enum class FontChoice { DEFAULT, SERIF, MONOSPACE, CURSIVE }

/**
 * One step of the mood scale (key `mood_scale`): the emoji shown on its chip, and its name as a `@mood_N` label
 * (AppUtils.formatValue turns it into the string mood_N) or as the user's own text.
 */
data class ChoiceItem(@JvmField val label: String, @JvmField val value: String)
