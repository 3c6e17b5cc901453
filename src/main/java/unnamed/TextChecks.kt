package unnamed

/** kotlin.text helpers as the decompiled code calls them. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
