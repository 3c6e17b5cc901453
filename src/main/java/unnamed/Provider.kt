package unnamed

/** kotlin's Function0 under the name the decompiled code uses: classes implement invoke(), callers call it. */
interface Provider : () -> Any?
