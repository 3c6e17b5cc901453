package unnamed

/** kotlin's Function1 under the name the decompiled code uses: classes implement invoke(x), callers call it. */
interface ActionCallback : (Any?) -> Any?
