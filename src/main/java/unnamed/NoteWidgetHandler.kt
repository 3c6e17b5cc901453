/*
 * One class plays many roles: content-scale computer, horizontal and vertical arrangement,
 * typeface and executor factory, hit-test source, and the Glance app widget itself. The widget
 * path starts at provideGlance, which builds two MainActivity launch intents and hands a tracked
 * composable to provideContent. deleteLayoutConfig clears a removed widget's stored state and its
 * layout file. The companion holds static helpers that resolve typefaces and create navigation
 * back-stack entries. Sizes and scale factors travel as two floats packed into one Long, with
 * width in the high 32 bits and height in the low 32.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_SUPER_INTERFACE",
)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import fr.sydetia.plume.MainActivity
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import org.json.JSONObject

import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArranger
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArranger
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale as ScaleComputer
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.text.font.FontWeight as WeightSpec
import androidx.compose.ui.text.font.GenericFontFamily as FontDescriptor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.AppWidgetId as WidgetHandle
import androidx.glance.appwidget.provideContent
import androidx.glance.state.GlanceState as WidgetStateStore
import androidx.lifecycle.Lifecycle.State as LifecycleLevel
import androidx.navigation.NavBackStackEntry as ScreenEntry
import androidx.navigation.NavDestination as Tree
import androidx.navigation.NavViewModelStoreProvider as StoreProvider
import androidx.navigation.internal.NavContext
import unnamed.keywrapper.ComposeContent
import unnamed.keywrapper.ContentCheck
import unnamed.keywrapper.CoroutineRunner
import unnamed.keywrapper.DataStoreFiles
import unnamed.keywrapper.EffectHandler
import unnamed.keywrapper.ExecutorWrapper
import unnamed.keywrapper.HitResults
import unnamed.keywrapper.HitTestSource
import unnamed.keywrapper.InstanceFactory
import unnamed.keywrapper.LayoutCoordinator
import unnamed.keywrapper.LayoutIdSource
import unnamed.keywrapper.LayoutStateDefinition
import unnamed.keywrapper.ModifierTraversal
import unnamed.keywrapper.NodeInit
import unnamed.keywrapper.Runners
import unnamed.keywrapper.TrackedComposable
import unnamed.keywrapper.TypefaceFactory
import unnamed.keywrapper.ValueSink
import unnamed.keywrapper.WidgetFileNames
import unnamed.keywrapper.WidgetLoadTask
import unnamed.keywrapper.bold
import unnamed.keywrapper.familyName
import unnamed.keywrapper.mergesDescendants
import unnamed.keywrapper.regular

/**
 * kind changes behaviour only in combineSizes (7) and toString (0 and 5); every other member
 * ignores it.
 */
class NoteWidgetHandler(val kind: Int) :
    ScaleComputer, HorizontalArranger, VerticalArranger, InstanceFactory, TypefaceFactory, ValueSink,
    HitTestSource, GlanceAppWidget(), LayoutIdSource {

    // Reads the pricing phase fields without keeping them.
    constructor(json: JSONObject) : this(28) {
        // The opt getters return a default instead of throwing when a key is missing, so any JSON
        // object is accepted.
        json.optString("billingPeriod")
        json.optString("priceCurrencyCode")
        json.optString("formattedPrice")
        json.optLong("priceAmountMicros")
        json.optInt("recurrenceMode")
        json.optInt("billingCycleCount")
    }

    override fun isSupported(modifier: Modifier.Node): Boolean = false

    /**
     * No family name is passed, so only weight and style pick the typeface.
     */
    override fun createTypeface(weight: WeightSpec, style: Int): Typeface = resolveTypeface(null, weight, style)

    override fun getSpacingType(): Int = 8

    /**
     * getPackageInfo throws when the package is not installed, and the returned signatures array
     * may itself be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? =
        manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    companion object {
        /** The kind of the app's widget instance (PlumeWidgetReceiver); no member depends on it. */
        const val APP_WIDGET = 1

        @JvmStatic
        fun createSession(
            holder: NavContext,
            tree: Tree,
            bundle: Bundle?,
            lifecycle: LifecycleLevel,
            storeProvider: StoreProvider
        ): ScreenEntry {
            // A new random UUID string becomes the entry's id, so each created entry gets its own
            // id.
            val id = UUID.randomUUID().toString()
            return ScreenEntry.create(holder, tree, bundle, lifecycle, storeProvider, id, null)
        }

        @JvmStatic
        fun resolveTypeface(familyName: String?, weight: WeightSpec, style: Int): Typeface =
            if (style == 0 && weight == WeightSpec.regular && (familyName == null || familyName.isEmpty())) {
                Typeface.DEFAULT
            } else if (style == 0 && weight == WeightSpec.bold && (familyName == null || familyName.isEmpty())) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.create(
                    familyName?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT,
                    weight.weight,
                    style == 1
                )
            }
    }

    /**
     * This follows the same rules as createTypeface, but with the descriptor's family name, so a
     * named generic family always goes through Typeface.create.
     */
    override fun createFromDescriptor(descriptor: FontDescriptor, weight: WeightSpec, style: Int): Typeface =
        resolveTypeface(descriptor.familyName, weight, style)

    /**
     * The modifier's node chain is flattened and evaluated with the flag false; the content counts
     * as empty when that result is true.
     */
    override fun isEmptyContent(modifier: Modifier.Node) =
        EffectHandler.isTrue(ContentCheck.evaluate(ModifierTraversal.flatten(modifier), false))

    /**
     * Each call makes a new single-thread executor wrapped as ExecutorWrapper kind 0; nothing here
     * keeps or shuts it down.
     */
    override fun get(): Any = ExecutorWrapper(0, Executors.newSingleThreadExecutor())

    /**
     * Both sizes are passed to combineSizes still packed, and the packed result becomes the
     * ScaleFactor.
     */
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
        ScaleFactor(combineSizes(srcSize.packedValue, dstSize.packedValue))

    fun combineSizes(sourceSize: Long, targetSize: Long): Long {
        when (kind) {
            7 -> {
                // Kind 7 divides target width by source width and uses that one ratio for both
                // axes: a source 200 wide and a target 100 wide give 0.5 on each axis.
                val f = java.lang.Float.intBitsToFloat((targetSize shr 32).toInt()) /
                        java.lang.Float.intBitsToFloat((sourceSize shr 32).toInt())
                // The low half is masked with 0xffffffff because toLong sign-extends a negative
                // int, which would otherwise overwrite the high half.
                return java.lang.Float.floatToRawIntBits(f).toLong() shl 32 or
                        (java.lang.Float.floatToRawIntBits(f).toLong() and 0xffffffffL)
            }
            else -> {
                // When the source is no larger than the target in both halves, the factor stays 1,
                // so a smaller source is never enlarged. Otherwise minScaleRatio decides the factor.
                val packed = if (java.lang.Float.intBitsToFloat((sourceSize shr 32).toInt()) <=
                    java.lang.Float.intBitsToFloat((targetSize shr 32).toInt()) &&
                    java.lang.Float.intBitsToFloat((sourceSize and 0xffffffffL).toInt()) <=
                    java.lang.Float.intBitsToFloat((targetSize and 0xffffffffL).toInt())
                ) {
                    // Example: a source of 80x60 into a target of 100x100 fits in both halves, so
                    // the factor is (1, 1).
                    val f2 = 1f
                    java.lang.Float.floatToRawIntBits(f2).toLong() shl 32 or
                            (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL)
                } else {
                    // Example: a source of 200x100 into 100x100 does not fit, so minScaleRatio
                    // returns one float, which is used for both axes.
                    val scale = AppComposeUtilsKt.minScaleRatio(sourceSize, targetSize)
                    java.lang.Float.floatToRawIntBits(scale).toLong() shl 32 or
                            (java.lang.Float.floatToRawIntBits(scale).toLong() and 0xffffffffL)
                }
                return packed
            }
        }
    }

    override val spacing: Dp get() {
        return 0.dp
    }

    override fun onReset() {}

    override fun Density.arrange(totalSize: Int, sizes: IntArray, direction: Direction, positions: IntArray) {
        // Only left-to-right passes false to distribute; right-to-left passes true, so the flag
        // carries the layout direction.
        if (direction == Direction.Ltr) {
            EffectHandler.distribute(totalSize, sizes, positions, false)
        } else {
            EffectHandler.distribute(totalSize, sizes, positions, true)
        }
    }

    /**
     * The position is first converted into the outer coordinator's local space, then hit-tested
     * against the semantics source with pass type 1 and the caller's isTouch.
     */
    override fun placeChild(node: NodeInit, position: Long, results: HitResults, pointerType: Int, isTouch: Boolean) {
        val chain = node.nodes
        val coordinator = chain.outerCoordinator
        val pointerSource = LayoutCoordinator.pointerSource
        val localPosition = coordinator.toLocalPosition(position)
        chain.outerCoordinator.hitTest(LayoutCoordinator.semanticsSource, localPosition, results, 1, isTouch)
    }

    override fun getLayoutId(): Int = 2131297081

    /**
     * The vertical form has no direction and always passes false, like the Ltr case of the
     * horizontal form.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, positions: IntArray) {
        EffectHandler.distribute(totalSize, sizes, positions, false)
    }

    override fun setValue(index: Int, value: Any?) {}

    override fun canHandle(results: HitResults, node: NodeInit): Boolean = false

    /**
     * A node without a semantics config counts as visible; a node is hidden only when its config
     * exists and merges descendants.
     */
    override fun isVisible(node: NodeInit): Boolean = node.semanticsConfig()?.mergesDescendants != true

    /**
     * Only kinds 0 and 5 have a fixed label; every other kind uses the default object string.
     */
    override fun toString(): String = when (kind) {
        0 -> "Arrangement#SpaceBetween"
        5 -> "Empty"
        else -> super.toString()
    }

    suspend fun loadWidget(context: Context, handle: WidgetHandle, bundle: Bundle?, content: ComposeContent): Any? {
        // The task bundles this widget with the handle, bundle and content, and runWith executes
        // it on the shared runner and returns its result.
        val task = WidgetLoadTask(context, handle, this, bundle, content, null)
        return CoroutineRunner.runWith(Runners.shared, task)
    }

    /** The widget's content: the app's two launch actions. */
    override suspend fun provideGlance(context: Context, id: GlanceId) = showNoteActions(context)

    suspend fun showNoteActions(context: Context) {
        // Both intents target MainActivity with their own action. FLAG_ACTIVITY_NEW_TASK is needed
        // because a widget starts them from outside any activity task.
        val intent = Intent(context, MainActivity::class.java)
            .setAction("fr.sydetia.plume.NEW_NOTE")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val intent1 = Intent(context, MainActivity::class.java)
            .setAction("fr.sydetia.plume.TODAY_ENTRY")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The intents reach the content in this order: new note first, today's entry second.
        val content = WidgetActionsContent(context, intent, intent1, 0)

        val block = TrackedComposable(content, true, 1039997514)

        // provideContent suspends for the life of the widget session and never returns normally.
        provideContent(block)
    }

    /**
     * Cleanup order: the cleanup task runs on the shared runner first. Then the Glance state store
     * for this id is deleted, and for a handle that is not fake, the layout configuration file
     * too.
     */
    suspend fun deleteLayoutConfig(context: Context, appWidgetId: Int) {
        val definition = LayoutStateDefinition.instance
        val handle = WidgetHandle(appWidgetId)
        CoroutineRunner.runWith(Runners.shared, WidgetCleanupTask(handle, null, 2))
        try {
            // There is no deletion callback to run here.
        } catch (e: CancellationException) {
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", e)
        } finally {
            WidgetStateStore.deleteStore(context, definition, EffectHandler.stateName(appWidgetId))
            // Only a handle that is not fake has its layout configuration file deleted.
            if (!EffectHandler.isFake(handle)) {
                val file: File = DataStoreFiles.fileFor(context, WidgetFileNames.layoutConfigName(handle.appWidgetId))
                // File.delete signals failure by returning false, so this catch only sees thrown
                // exceptions such as a SecurityException; the error is logged and the method
                // returns.
                try {
                    file.delete()
                } catch (e: Exception) {
                    Log.d("GlanceAppWidget", "Could not delete LayoutConfiguration dataStoreFile when cleaning up" + "old appwidget id $handle", e)
                }
            }
        }
    }
}
