package unnamed

/** kotlin's empty list as the decompiled code reads it. */
object NoItems {
    @JvmStatic
    val instance: List<Nothing> = emptyList()
}
