@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_INTERFACE",
    "UNCHECKED_CAST",
)

// The names that NoteWidgetHandler.kt uses for library code (same arrangement as KeyWrapperNames.kt). The merged
// class is the app's GlanceAppWidget, compose's Arrangement.SpaceBetween and ContentScale, and parts that the
// library keeps internal (ui-text's PlatformTypefaces, ui's hit-test sources) or that were not identified: for
// those, interfaces with the members under the class's names. The app never reaches them.
package unnamed.keywrapper

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.datastore.dataStoreFile
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.AppWidgetSession
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.createUniqueRemoteUiName
import androidx.glance.appwidget.isFakeId
import androidx.glance.session.GlanceSessionManager
import androidx.glance.session.SessionManager
import androidx.glance.session.SessionManagerScope
import androidx.glance.state.PreferencesGlanceStateDefinition
import java.io.File
import java.util.concurrent.Executor
import unnamed.WidgetActionsContent

/** Stands for ui-text's internal PlatformTypefaces (its members take a FontStyle). */
interface TypefaceFactory {
    fun createTypeface(weight: FontWeight, style: Int): Typeface
    fun createFromDescriptor(descriptor: GenericFontFamily, weight: FontWeight, style: Int): Typeface
}

/**
 * Stands for ui's internal NodeCoordinator.HitTestSource (entityType, interceptOutOfBoundsChildEvents,
 * shouldHitTestChildren, childHitTest), with two more members of the hit-test sources merged into the class.
 */
interface HitTestSource {
    fun getSpacingType(): Int
    fun isSupported(modifier: Modifier.Node): Boolean
    fun isEmptyContent(modifier: Modifier.Node): Boolean
    fun placeChild(node: NodeInit, position: Long, results: HitResults, pointerType: Int, isTouch: Boolean)
    fun canHandle(results: HitResults, node: NodeInit): Boolean
    fun isVisible(node: NodeInit): Boolean
}

/** Stand for unidentified interfaces of the merged class. */
interface InstanceFactory {
    fun get(): Any
}

interface ValueSink {
    fun setValue(index: Int, value: Any?)
    fun onReset()
}

interface LayoutIdSource {
    fun getLayoutId(): Int
}

/** Stands for an unidentified Executor wrapper (a merged class, kind 0). */
class ExecutorWrapper(kind: Int, executor: Executor)

/** Stand for the unidentified helpers of isEmptyContent. */
object ContentCheck {
    fun evaluate(nodes: Any?, initial: Boolean): Any = throw UnsupportedOperationException()
}

object ModifierTraversal {
    fun flatten(modifier: Modifier.Node): Any = throw UnsupportedOperationException()
}

/** Arrangement's SpaceBetween placement and Glance's widget-id helpers, under the class's names. */
object EffectHandler {
    fun distribute(totalSize: Int, sizes: IntArray, positions: IntArray, reverse: Boolean) =
        Arrangement.placeSpaceBetween(totalSize, sizes, positions, reverse)

    fun stateName(appWidgetId: Int): String = createUniqueRemoteUiName(appWidgetId)
    fun isFake(handle: AppWidgetId): Boolean = handle.isFakeId
    fun isTrue(value: Any): Boolean = throw UnsupportedOperationException()
}

// Typefaces: FontWeight's constants and GenericFontFamily's name.
val FontWeight.Companion.regular: FontWeight get() = Normal
val FontWeight.Companion.bold: FontWeight get() = Bold
val GenericFontFamily.familyName: String get() = name

// Semantics hit test over ui's internal node classes, which callers outside ui cannot name: stand-ins with the
// members placeChild and isVisible use.

/** Stands for ui's LayoutNode: its node chain and its collapsed semantics. */
class NodeInit {
    val nodes: NodeChain get() = throw UnsupportedOperationException()

    fun semanticsConfig(): SemanticsConfiguration? = throw UnsupportedOperationException()
}

/** Stands for ui's NodeChain. */
class NodeChain {
    val outerCoordinator: LayoutCoordinator get() = throw UnsupportedOperationException()
}

/** Stands for ui's NodeCoordinator: its hit-test sources, fromParentPosition and hitTest. */
class LayoutCoordinator {
    fun toLocalPosition(position: Long): Long = throw UnsupportedOperationException()

    fun hitTest(source: Any, position: Long, results: HitResults, pointerType: Int, isInLayer: Boolean): Unit =
        throw UnsupportedOperationException()

    companion object {
        val pointerSource: Any get() = throw UnsupportedOperationException()
        val semanticsSource: Any get() = throw UnsupportedOperationException()
    }
}

/** Stands for ui's HitTestResult. */
class HitResults

val SemanticsConfiguration.mergesDescendants: Boolean get() = isMergingSemanticsOfDescendants

// Glance widget: sessions, state and layout files.
typealias ComposeContent = suspend SessionManagerScope.(AppWidgetSession, Boolean) -> Any?

object Runners {
    val shared: SessionManager get() = GlanceSessionManager
}

object CoroutineRunner {
    suspend fun runWith(manager: SessionManager, block: suspend (SessionManagerScope) -> Any?): Any? =
        manager.runWithLock { block(this) }
}

/** Stands for GlanceAppWidget's getOrCreateAppWidgetSession block (library internals). */
class WidgetLoadTask(
    context: Context, handle: AppWidgetId, widget: GlanceAppWidget, options: Bundle?, content: ComposeContent, unused: Any?,
) : suspend (SessionManagerScope) -> Any? {
    override suspend fun invoke(scope: SessionManagerScope): Any? = throw UnsupportedOperationException()
}

object LayoutStateDefinition {
    val instance get() = PreferencesGlanceStateDefinition
}

object DataStoreFiles {
    fun fileFor(context: Context, name: String): File = context.dataStoreFile(name)
}

/** Glance's private layoutDatastoreKey: the name of a widget's layout configuration file. */
object WidgetFileNames {
    fun layoutConfigName(appWidgetId: Int): String = "appWidgetLayout-$appWidgetId"
}

/** The composable lambda of the widget's content (the compiler's ComposableLambdaImpl for it). */
fun TrackedComposable(content: WidgetActionsContent, tracked: Boolean, key: Int): @Composable () -> Unit =
    { content.Content() }
