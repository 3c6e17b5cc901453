package unnamed.appcomposeutils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

/**
 * The runtime's Composer under the member spellings of AppComposeUtilsKt's selection-handle composables
 * (TextFieldContainer, AnimatedRow, SurfaceContainer) and buttonColors, copies of foundation/material3 code that the
 * app never calls: `UiComposer(composer)` around the real composer, every member going to it.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class UiComposer(@JvmField val composer: Composer) {
    fun startRestartGroup(key: Int) {
        composer.startRestartGroup(key)
    }

    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun changedInt(value: Int): Boolean = composer.changed(value)

    fun changedBoolean(value: Boolean): Boolean = composer.changed(value)

    /** The code's argument order; the runtime's is shouldExecute(parametersChanged, flags). */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = composer.shouldExecute(parametersChanged, flags)

    fun skipToGroupEnd() {
        composer.skipToGroupEnd()
    }

    fun rememberedValue(): Any? = composer.rememberedValue()

    fun updateRememberedValue(value: Any?) {
        composer.updateRememberedValue(value)
    }

    fun startDefaults() {
        composer.startDefaults()
    }

    fun getDefaultsInvalid(): Boolean = composer.defaultsInvalid

    fun endDefaults() {
        composer.endDefaults()
    }

    fun consume(local: CompositionLocal<*>): Any? = composer.consume(local)

    /**
     * The runtime's endRestartGroup; the restart lambda that the code stores in [ScopeUpdater.updateBlock] right after
     * is the one the scope runs.
     */
    fun endRestartGroup(): ScopeUpdater? {
        val scope = composer.endRestartGroup() ?: return null
        val updater = ScopeUpdater()
        scope.updateScope { c, changed -> updater.updateBlock?.invoke(c, changed) }
        return updater
    }
}

/** The ScopeUpdateScope of [UiComposer.endRestartGroup], written as a field. */
class ScopeUpdater {
    @JvmField var updateBlock: ((Composer, Int) -> Any?)? = null
}
