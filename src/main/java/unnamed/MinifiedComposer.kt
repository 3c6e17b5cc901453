@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/**
 * The composer under the one-letter member names SettingsContent calls (its call sites keep the minifier's
 * spelling); every member goes to the runtime's composer, [runtime], which the SettingsContent adapters hand on to
 * the library. (Composer is a sealed interface: the wrapper cannot be one.)
 */
class MinifiedComposer(@JvmField val runtime: Composer) {
    /** shouldExecute, with the decompiled argument order (flags first). */
    fun N(flags: Int, parametersChanged: Boolean): Boolean = runtime.shouldExecute(parametersChanged, flags)

    fun K(): Any? = runtime.rememberedValue()

    fun h0(value: Any?) = runtime.updateRememberedValue(value)

    fun h(value: Any?): Boolean = runtime.changedInstance(value)

    fun f(value: Any?): Boolean = runtime.changed(value)

    fun W(key: Int) = runtime.startReplaceGroup(key)

    /** The end of a replace group, or of a node when [isNode] (the runtime's private end(isNode)). */
    fun p(isNode: Boolean) = if (isNode) runtime.endNode() else runtime.endReplaceGroup()

    fun Q() = runtime.skipToGroupEnd()

    fun a0() = runtime.startReusableNode()

    fun k(factory: () -> Any?) = runtime.createNode(factory)

    fun k0() = runtime.useNode()

    fun l(): CompositionLocalMap = runtime.currentCompositionLocalMap

    fun getCompositeKeyHashCode(): Long = runtime.compositeKeyHashCode

    fun getInserting(): Boolean = runtime.inserting
}
