/*
 * Gathers static helpers and shared constants behind a note editor's Compose UI: preference keys
 * and design tokens built once in the static initializer, padding and inset shortcuts whose int
 * masks zero chosen sides, and coroutine launch and context-switch helpers. rememberTextStyle
 * turns settings plus the palette into a TextStyleBundle, which RenderBlockContent uses to draw
 * parsed markdown blocks, each line styled by buildAnnotatedText. BiometricUnlockSection draws a
 * PIN unlock screen whose submit path ends in onSubmitPin, and showBiometricPrompt opens a
 * keystore-backed cipher through BiometricPrompt. Other helpers encode styled text for the
 * clipboard, convert colors, and cache a shadow bitmap in SpanTools.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;

import fr.sydetia.plume.MainActivity;
import fr.sydetia.plume.R;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import sun.misc.Unsafe;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.flow.StateFlow;

import org.koin.core.scope.Scope;

import unnamed.appcomposeutils.ComposableBlock;
import unnamed.appcomposeutils.StyledRange;
import unnamed.appcomposeutils.StyledText;
import unnamed.appcomposeutils.TextRenderer;
import unnamed.appcomposeutils.ColorPalette;
import unnamed.appcomposeutils.ScopeUpdater;
import unnamed.appcomposeutils.UiComposer;

/**
 * Abstract with only static members, so it works as a namespace; every field below is fixed once
 * class initialization ends, and all callers share the same key, token and lambda instances.
 */
public abstract class AppComposeUtilsKt {

    /**
     * One IndexSlot built with 0 and shared by every reader of this field.
     */
    public static final IndexSlot defaultSlot = new IndexSlot(0);
    /**
     * Composable blocks built in the static initializer, each from its own lambda body and a fixed
     * int key; being static final, the same instance is handed out on every composition instead of
     * being allocated per call.
     */
    public static final ComposableBlock rootBlock;
    public static final ComposableBlock firstBlock;
    public static final ComposableBlock secondBlock;
    public static final ComposableBlock thirdBlock;
    public static final ComposableBlock fourthBlock;
    public static final ComposableBlock fifthBlock;
    public static final IndexedToken indexedToken;
    /**
     * Shared FlagState that starts false; being static, one instance is seen by all readers in the
     * process.
     */
    public static final FlagState flagState;
    /**
     * One NoteWidgetHandler, built with 19, shared process-wide; createEmojiCompatConfig builds
     * its own instance with 10 instead of using this one.
     */
    public static final NoteWidgetHandler sharedHandler;
    /**
     * Compose's rectangle shape, used by RenderBlockContent for the quote bar and the rule line.
     */
    public static final Shape plainShape;
    /**
     * DataStore keys for app settings. Entries are matched by name, so the strings set in the
     * static initializer are what is stored; renaming one leaves values saved under the old name
     * unread.
     */
    public static final Preferences.Key themeMode;
    public static final Preferences.Key accentColor;
    public static final Preferences.Key lockEnabled;
    public static final Preferences.Key autoLockSec;
    public static final Preferences.Key secureWindow;
    public static final Preferences.Key editorFont;
    public static final Preferences.Key fontSize;
    public static final Preferences.Key lineSpacing;
    public static final Preferences.Key textWidth;
    public static final Preferences.Key editorTheme;
    public static final Preferences.Key moodScale;
    public static final Preferences.Key reminderEnabled;
    public static final Preferences.Key reminderMinute;
    public static final Preferences.Key gridView;
    public static final Preferences.Key templatesSeeded;
    /**
     * Color-role and alpha tokens set in the static initializer; several roles alias an earlier
     * field rather than naming a new ColorRole, so they resolve to the same enum constant.
     */
    public static final ColorRole surfaceRole;
    public static final float surfaceAlpha;
    public static final ColorRole onSurfaceRole;
    public static final float onSurfaceAlpha;
    public static final ColorRole onSurfaceTrackRole;
    public static final float onSurfaceTrackAlpha;
    public static final ColorRole onSurfaceHandleRole;
    public static final float onSurfaceHandleAlpha;
    public static final ColorRole containerHighestRole;
    public static final float containerHighestAlpha;
    public static final ColorRole containerHighestTrackRole;
    public static final ColorRole onSurfaceOutlineRole;
    /**
     * Shape token; trackShape later reuses this same ShapeRole.CornerFull instance.
     */
    public static final ShapeRole fullCornerShape;
    /**
     * Plain float sizes (28, 24, 40, 32, 2, 52 and 16) assigned in the static initializer; no unit
     * conversion happens here.
     */
    public static final float largeHandleSize;
    public static final ColorRole onPrimaryRole;
    public static final float iconSize;
    public static final ColorRole onPrimaryContainerRole;
    public static final ColorRole primaryRole;
    public static final float stateLayerSize;
    public static final float trackHeight;
    public static final float outlineWidth;
    public static final ShapeRole trackShape;
    public static final float trackWidth;
    public static final ColorRole outlineRole;
    public static final ColorRole outlineTrackRole;
    public static final float smallHandleSize;
    public static final ColorRole containerTrackRole;
    public static final ColorRole containerOutlineRole;
    /**
     * Nine pairs of lambdas, each LambdaPair joining a start and an end lambda built from
     * PairLambda or ExtraPairLambda with distinct int arguments.
     */
    public static final LambdaPair zeroSpec;
    public static final LambdaPair firstSpec;
    public static final LambdaPair secondSpec;
    public static final LambdaPair thirdSpec;
    public static final LambdaPair fourthSpec;
    public static final LambdaPair fifthSpec;
    public static final LambdaPair sixthSpec;
    public static final LambdaPair seventhSpec;
    public static final LambdaPair eighthSpec;

    static {
        // Each ComposableBlock wraps one lambda body with false and a fixed int key; the keys
        // differ from block to block, and each body constructor gets its own int.
        PrimaryLambdaBody rootBody = new PrimaryLambdaBody(4);
        rootBlock = new ComposableBlock(rootBody, false, 210148896);
        LambdaBody firstBody = new LambdaBody(7);
        firstBlock = new ComposableBlock(firstBody, false, 118566809);
        LambdaBody secondBody = new LambdaBody(8);
        secondBlock = new ComposableBlock(secondBody, false, -200782883);
        LambdaBody thirdBody = new LambdaBody(9);
        thirdBlock = new ComposableBlock(thirdBody, false, -1508668747);
        LambdaBody fourthBody = new LambdaBody(10);
        fourthBlock = new ComposableBlock(fourthBody, false, -791275023);
        LambdaBody fifthBody = new LambdaBody(11);
        fifthBlock = new ComposableBlock(fifthBody, false, 70869210);
        indexedToken = new IndexedToken(9);
        flagState = new FlagState(false);
        sharedHandler = new NoteWidgetHandler(19);
        plainShape = RectangleShapeKt.getRectangleShape();
        // stringKey, intKey, floatKey and booleanKey fix each entry's stored type; reading an
        // entry with a key of another type but the same name fails at the cast, so a name must
        // keep its type.
        themeMode = PreferencesKeys.stringKey("theme_mode");
        accentColor = PreferencesKeys.intKey("accent");
        // These three come from NoteDataStore, so both classes share one key object per entry and
        // read and write the same values.
        lockEnabled = NoteDataStore.LOCK_ENABLED;
        autoLockSec = NoteDataStore.AUTO_LOCK_SEC;
        secureWindow = NoteDataStore.SECURE_WINDOW;
        editorFont = PreferencesKeys.stringKey("editor_font");
        fontSize = PreferencesKeys.intKey("font_size");
        lineSpacing = PreferencesKeys.floatKey("line_spacing");
        textWidth = PreferencesKeys.intKey("text_width");
        editorTheme = PreferencesKeys.stringKey("editor_theme");
        moodScale = PreferencesKeys.stringKey("mood_scale");
        reminderEnabled = PreferencesKeys.booleanKey("reminder_enabled");
        reminderMinute = PreferencesKeys.intKey("reminder_minute");
        gridView = PreferencesKeys.booleanKey("grid_view");
        templatesSeeded = NoteDataStore.TEMPLATES_SEEDED;
        // Surface is used at full alpha; the 0.38 and 0.12 values that follow belong to the roles
        // they are assigned after.
        surfaceRole = ColorRole.Surface;
        surfaceAlpha = 1.0F;
        onSurfaceRole = ColorRole.OnSurface;
        onSurfaceAlpha = 0.38F;
        // Alias chain: onSurfaceTrackRole, onSurfaceHandleRole and onSurfaceOutlineRole all end at
        // ColorRole.OnSurface, and containerHighestTrackRole, containerTrackRole and
        // containerOutlineRole all end at SurfaceContainerHighest; assignments run top to bottom,
        // so each alias must follow the field it copies.
        onSurfaceTrackRole = onSurfaceRole;
        onSurfaceTrackAlpha = 0.12F;
        onSurfaceHandleRole = onSurfaceTrackRole;
        onSurfaceHandleAlpha = 0.38F;
        containerHighestRole = ColorRole.SurfaceContainerHighest;
        containerHighestAlpha = 0.38F;
        containerHighestTrackRole = containerHighestRole;
        onSurfaceOutlineRole = onSurfaceHandleRole;
        fullCornerShape = ShapeRole.CornerFull;
        largeHandleSize = 28.0F;
        onPrimaryRole = ColorRole.OnPrimary;
        iconSize = 24.0F;
        onPrimaryContainerRole = ColorRole.OnPrimaryContainer;
        primaryRole = ColorRole.Primary;
        stateLayerSize = 40.0F;
        trackHeight = 32.0F;
        outlineWidth = 2.0F;
        // trackShape is the same object as fullCornerShape, so changing the corner token changes
        // both.
        trackShape = fullCornerShape;
        trackWidth = 52.0F;
        outlineRole = ColorRole.Outline;
        // outlineTrackRole resolves to ColorRole.Outline through outlineRole.
        outlineTrackRole = outlineRole;
        smallHandleSize = 16.0F;
        containerTrackRole = containerHighestTrackRole;
        containerOutlineRole = containerTrackRole;
        // Spec pairs mix PairLambda (ints 18 to 29) and ExtraPairLambda (ints 0 to 5); zeroSpec
        // and sixthSpec end with an ExtraPairLambda, and seventhSpec and eighthSpec use it for
        // both ends.
        PairLambda pairStart0 = new PairLambda(18);
        ExtraPairLambda pairEnd0 = new ExtraPairLambda(5);
        zeroSpec = new LambdaPair(pairStart0, pairEnd0);
        PairLambda pairStart1 = new PairLambda(19);
        PairLambda pairEnd1 = new PairLambda(20);
        firstSpec = new LambdaPair(pairStart1, pairEnd1);
        PairLambda pairStart2 = new PairLambda(21);
        PairLambda pairEnd2 = new PairLambda(22);
        secondSpec = new LambdaPair(pairStart2, pairEnd2);
        PairLambda pairStart3 = new PairLambda(23);
        PairLambda pairEnd3 = new PairLambda(24);
        thirdSpec = new LambdaPair(pairStart3, pairEnd3);
        PairLambda pairStart4 = new PairLambda(25);
        PairLambda pairEnd4 = new PairLambda(26);
        fourthSpec = new LambdaPair(pairStart4, pairEnd4);
        PairLambda pairStart5 = new PairLambda(27);
        PairLambda pairEnd5 = new PairLambda(28);
        fifthSpec = new LambdaPair(pairStart5, pairEnd5);
        PairLambda pairStart6 = new PairLambda(29);
        ExtraPairLambda pairEnd6 = new ExtraPairLambda(0);
        sixthSpec = new LambdaPair(pairStart6, pairEnd6);
        ExtraPairLambda pairStart7 = new ExtraPairLambda(1);
        ExtraPairLambda pairEnd7 = new ExtraPairLambda(2);
        seventhSpec = new LambdaPair(pairStart7, pairEnd7);
        ExtraPairLambda pairStart8 = new ExtraPairLambda(3);
        ExtraPairLambda pairEnd8 = new ExtraPairLambda(4);
        eighthSpec = new LambdaPair(pairStart8, pairEnd8);
    }

    /**
     * Pass-through to kotlinx launch; the returned Job is the caller's handle to cancel or join
     * the block.
     */
    public static final Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * The defaults mask: bit 1 swaps the context for EmptyJobContext.instance, bit 2 picks
     * StartMode.DEFAULT, and a clear bit 2 starts UNDISPATCHED. onSubmitPin passes 3, so its null
     * context is never used and the job starts with StartMode.DEFAULT.
     */
    public static Job launchCoroutineDefault(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launchCoroutine(scope, (defaults & 1) != 0 ? EmptyJobContext.instance : context,
                (defaults & 2) != 0 ? StartMode.DEFAULT : StartMode.UNDISPATCHED, block);
    }

    /**
     * Delegates to Compose's PaddingKt.padding with the given PaddingValues.
     */
    public static final Modifier withPadding(Modifier modifier, PaddingValues insets) {
        return PaddingKt.padding(modifier, insets);
    }

    /**
     * Same value on all four sides; AppComposeBridge.padding takes start, top, end and bottom in
     * that order, as padEdges shows.
     */
    public static Modifier padAll(Modifier modifier, float padding) {
        return AppComposeBridge.padding(modifier, padding, padding, padding, padding);
    }

    /**
     * horizontal goes to start and end, vertical to top and bottom.
     */
    public static final Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        return AppComposeBridge.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /**
     * Mask bit 1 zeroes horizontal and bit 2 zeroes vertical before padSymmetric. The rule line in
     * RenderBlockContent passes (0, 8, 1): horizontal becomes 0 and vertical stays 8, giving 8
     * above and 8 below.
     */
    public static Modifier padEdgesDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padSymmetric(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    public static final Modifier padEdges(Modifier modifier, float start, float top, float end, float bottom) {
        // The four values reach AppComposeBridge.padding unchanged.
        return AppComposeBridge.padding(modifier, start, top, end, bottom);
    }

    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom. Headings use 13 (1+4+8) to keep
     * only top padding, list rows use 14 (2+4+8) to keep only the start indent, and the checkbox
     * icon uses 11 (1+2+8) to keep only its end gap of 8.
     */
    public static Modifier padEdgesWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padEdges(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * Builds the editor's TextStyleBundle during composition and caches it in the composer's
     * remembered slot. It rebuilds only when one of ten keys changes: font, size, spacing, width
     * and theme from settings, plus five palette colors. Theme 0 takes its colors from the
     * palette; themes 1 to 4 use fixed packed colors, though a palette change still triggers a
     * rebuild because the palette colors stay among the keys.
     */
    public static final TextStyleBundle rememberTextStyle(SettingsUiModel settings, Composer composer) {
        // The palette is read through composer.consume, so this call takes part in recomposition
        // when the provided palette changes.
        ColorPalette palette = (ColorPalette) composer.consume(PaletteLocals.localPalette);
        long background = palette.background;
        long onBackground = palette.onBackground;
        long onSurfaceVariant = palette.onSurfaceVariant;
        long primary = palette.primary;
        long surfaceContainer = palette.surfaceContainer;
        FontChoice font = settings.font;
        int size = settings.fontSize;
        float spacing = settings.lineSpacing;
        int width = settings.textWidth;
        EditorThemeChoice theme = settings.theme;
        // Non-short-circuit | makes every changed() call run; each call compares against and
        // stores its own slot, and skipping some after an earlier true would put later reads out
        // of step with their slots.
        boolean changed = composer.changed(font.ordinal()) | composer.changed(size) | composer.changed(spacing)
                | composer.changed(width) | composer.changed(theme.ordinal()) | composer.changed(background)
                | composer.changed(onBackground) | composer.changed(primary) | composer.changed(onSurfaceVariant)
                | composer.changed(surfaceContainer);
        Object cached = composer.rememberedValue();
        // rememberedValue returns Composer.Companion.getEmpty() on first composition, which forces
        // the build even if no key reports a change.
        if (changed || cached == Composer.Companion.getEmpty()) {
            int themeIndex = theme.ordinal();
            EditorPalette colors;
            // Picks an EditorPalette by theme ordinal; its colors reach the bundle through
            // colors.background, text, muted, accent and codeBackground.
            if (themeIndex == 0) {
                colors = new EditorPalette(background, onBackground, onSurfaceVariant, primary, surfaceContainer);
            } else if (themeIndex == 1) {
                // Fixed palette built from packed constants through CommonUtils.packColor; it does
                // not read the app palette.
                colors = new EditorPalette(CommonUtils.packColor(4294637810L), CommonUtils.packColor(4280229663L),
                        CommonUtils.packColor(4285229931L), CommonUtils.packColor(4284173194L),
                        CommonUtils.packColor(4293716188L));
            } else if (themeIndex == 2) {
                colors = new EditorPalette(CommonUtils.packColor(4294241496L), CommonUtils.packColor(4284171830L),
                        CommonUtils.packColor(4287264096L), CommonUtils.packColor(4288437038L),
                        CommonUtils.packColor(4293451201L));
            } else if (themeIndex == 3) {
                colors = new EditorPalette(CommonUtils.packColor(4280163876L), CommonUtils.packColor(4293321189L),
                        CommonUtils.packColor(4289307565L), CommonUtils.packColor(4290357488L),
                        CommonUtils.packColor(4281019187L));
            } else if (themeIndex == 4) {
                colors = new EditorPalette(CommonUtils.packColor(4278190080L), CommonUtils.packColor(4290295992L),
                        CommonUtils.packColor(4286611584L), CommonUtils.packColor(4287528131L),
                        CommonUtils.packColor(4279571733L));
            } else {
                // Ordinals beyond 4 go to Check.unreachable; the return null after it is reached
                // only if that call returns.
                Check.unreachable();
                return null;
            }
            int fontIndex = font.ordinal();
            FontFamily family;
            // Font ordinals 0 to 3 pick one of four FontFamily values from TypefaceFamilies; any
            // other ordinal goes to Check.unreachable.
            if (fontIndex == 0) {
                family = TypefaceFamilies.defaultFamily;
            } else if (fontIndex == 1) {
                family = TypefaceFamilies.secondaryFamily;
            } else if (fontIndex == 2) {
                family = TypefaceFamilies.monospaceFamily;
            } else if (fontIndex == 3) {
                family = TypefaceFamilies.decorativeFamily;
            } else {
                Check.unreachable();
                return null;
            }
            // size is an int setting widened to float; RenderBlockContent multiplies it by
            // lineSpacing to get the line height.
            float fontSizeValue = size;
            float lineSpacingValue = settings.lineSpacing;
            // A width of 0 or less means no cap: widthLimit stays null and RenderBlockContent then
            // leaves its column unconstrained.
            WidthLimit widthLimit = width > 0 ? new WidthLimit(width) : null;
            cached = new TextStyleBundle(family, fontSizeValue, lineSpacingValue, widthLimit, colors.background, colors.text,
                    colors.muted, colors.accent, colors.codeBackground);
            // Storing the bundle means later recompositions with unchanged keys return this same
            // instance, so RenderBlockContent's changed(theme) check sees no change.
            composer.updateRememberedValue(cached);
        }
        return (TextStyleBundle) cached;
    }

    /**
     * Puts styled text on a ClipData. With no spans the text goes in as is; otherwise every span's
     * style is written field by field into a Parcel, Base64-encoded, and attached as an
     * android.text.Annotation keyed "androidx.compose.text.SpanStyle" over the span's start and
     * end. The annotated SpannableString then goes into a plain-text ClipData wrapped in
     * ClipDataHolder.
     */
    public static final ClipDataHolder toClipData(StyledText styledText) {
        List spans = styledText.spans;
        List empty = EmptyItems.instance;
        // A null span list counts as empty, so text without spans skips all Parcel work.
        List list = spans == null ? empty : spans;
        CharSequence text = styledText.text;
        if (!list.isEmpty()) {
            SpannableString spannable = new SpannableString(text);
            // One ParcelWriter serves all spans; its target Parcel is swapped for each span.
            ParcelWriter spanStyleOutputStream = new ParcelWriter(0, false);
            spanStyleOutputStream.target = Parcel.obtain();
            if (spans == null) {
                spans = empty;
            }
            int size = spans.size();
            // Fields go out in a fixed tag order, 1 to 12, and only those set on the span are
            // written, each tag byte followed by its value; changing tag values or order changes
            // the encoded bytes.
            for (int i = 0; i < size; i++) {
                StyledRange styledRange = (StyledRange) spans.get(i);
                TextSpanStyle spanStyle = (TextSpanStyle) styledRange.item;
                int styleSpanStart = styledRange.start;
                int styleSpanEnd = styledRange.end;
                ((Parcel) spanStyleOutputStream.target).recycle();
                // The previous Parcel is recycled and a fresh one obtained, so each annotation
                // carries only this span's bytes and none from earlier spans.
                spanStyleOutputStream.target = Parcel.obtain();
                ColorSource colorSource = spanStyle.colorSource;
                long background = spanStyle.background;
                long letterSpacing = spanStyle.letterSpacing;
                long fontSizeUnit = spanStyle.fontSize;
                long color = colorSource.color();
                long unspecifiedColor = ColorValues.unspecified;
                // Tag 1: text color as a raw long, written only when it is not
                // ColorValues.unspecified.
                if (!ULongs.equal(color, unspecifiedColor)) {
                    spanStyleOutputStream.writeByte((byte) 1);
                    long colorValue = spanStyle.colorSource.color();
                    ((Parcel) spanStyleOutputStream.target).writeLong(colorValue);
                }
                long unspecifiedUnit = TextUnits.unspecified;
                boolean defaultSize = TextUnits.same(fontSizeUnit, unspecifiedUnit);
                // synthFlag starts at 2 and is only written under tag 5.
                int synthFlag = 2;
                // Tag 2: font size, skipped when equal to TextUnits.unspecified; writeTextUnit
                // encodes the packed unit.
                if (!defaultSize) {
                    spanStyleOutputStream.writeByte((byte) 2);
                    spanStyleOutputStream.writeTextUnit(fontSizeUnit);
                }
                TextWeight fontWeight = spanStyle.fontWeight;
                // Tag 3: font weight as its int value, e.g. the weight held by TextWeight.bold.
                if (fontWeight != null) {
                    spanStyleOutputStream.writeByte((byte) 3);
                    int weight = fontWeight.weight;
                    ((Parcel) spanStyleOutputStream.target).writeInt(weight);
                }
                TextSlant fontStyle = spanStyle.fontStyle;
                if (fontStyle != null) {
                    int slant = fontStyle.value;
                    spanStyleOutputStream.writeByte((byte) 4);
                    // Byte 1 only when slant is exactly 1; slant 0 and any other value both write
                    // 0.
                    spanStyleOutputStream.writeByte(slant == 0 || slant != 1 ? (byte) 0 : (byte) 1);
                }
                SynthesisMode fontSynthesis = spanStyle.fontSynthesis;
                // Tag 5 maps the synthesis value to a byte: 0 gives 0, 65535 gives 1, 1 keeps the
                // starting 2, 2 gives 3, and any other value gives 0.
                if (fontSynthesis != null) {
                    int synthesis = fontSynthesis.value;
                    spanStyleOutputStream.writeByte((byte) 5);
                    if (synthesis != 0) {
                        if (synthesis == 65535) {
                            synthFlag = 1;
                        } else if (synthesis != 1) {
                            if (synthesis == 2) {
                                synthFlag = 3;
                            } else {
                                synthFlag = 0;
                            }
                        }
                    } else {
                        synthFlag = 0;
                    }
                    spanStyleOutputStream.writeByte((byte) synthFlag);
                }
                String fontFeatures = spanStyle.fontFeatures;
                // Tag 6: font feature settings through Parcel.writeString.
                if (fontFeatures != null) {
                    spanStyleOutputStream.writeByte((byte) 6);
                    ((Parcel) spanStyleOutputStream.target).writeString(fontFeatures);
                }
                // Tag 7: letter spacing, tested against the same unspecified text unit as font
                // size.
                if (!TextUnits.same(letterSpacing, unspecifiedUnit)) {
                    spanStyleOutputStream.writeByte((byte) 7);
                    spanStyleOutputStream.writeTextUnit(letterSpacing);
                }
                BaselineOffset baselineShift = spanStyle.baselineShift;
                // Tag 8: baseline shift as its float multiplier.
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    spanStyleOutputStream.writeByte((byte) 8);
                    spanStyleOutputStream.writeFloat(multiplier);
                }
                TextTransform geometricTransform = spanStyle.geometricTransform;
                // Tag 9: scaleX then skewX, two floats in that order.
                if (geometricTransform != null) {
                    spanStyleOutputStream.writeByte((byte) 9);
                    spanStyleOutputStream.writeFloat(geometricTransform.scaleX);
                    spanStyleOutputStream.writeFloat(geometricTransform.skewX);
                }
                // Tag 10: background color, using the same unspecified test as tag 1.
                if (!ULongs.equal(background, unspecifiedColor)) {
                    spanStyleOutputStream.writeByte((byte) 10);
                    ((Parcel) spanStyleOutputStream.target).writeLong(background);
                }
                LineDecoration decoration = spanStyle.decoration;
                // Tag 11: decoration bitmask as an int.
                if (decoration != null) {
                    spanStyleOutputStream.writeByte((byte) 11);
                    int mask = decoration.mask;
                    ((Parcel) spanStyleOutputStream.target).writeInt(mask);
                }
                TextShadow shadow = spanStyle.shadow;
                // Tag 12: shadow color as a long, then the offset's x and y as floats, then the
                // blur radius.
                if (shadow != null) {
                    spanStyleOutputStream.writeByte((byte) 12);
                    long shadowColor = shadow.color;
                    ((Parcel) spanStyleOutputStream.target).writeLong(shadowColor);
                    long offset = shadow.offset;
                    // offset packs x in the high and y in the low 32 bits
                    spanStyleOutputStream.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    spanStyleOutputStream.writeFloat(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
                    spanStyleOutputStream.writeFloat(shadow.blurRadius);
                }
                // marshall() returns the Parcel's raw bytes; Base64.DEFAULT may insert line breaks
                // into longer output.
                String base64Value = Base64.encodeToString(((Parcel) spanStyleOutputStream.target).marshall(), Base64.DEFAULT);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not join the annotation.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", base64Value),
                        styleSpanStart, styleSpanEnd, 33);
            }
            // Replacing text with the spannable carries the annotations into the clip; without
            // spans the original CharSequence is used.
            text = spannable;
        }
        // The ClipData label is always "plain text", annotated or not.
        ClipData data = ClipData.newPlainText("plain text", text);
        return new ClipDataHolder(data);
    }

    /**
     * Decides per color space id whether a packed color is converted through
     * CommonUtils.convertToSrgb. Ids 0 to 15 return unchanged; firstWideSpace always converts;
     * secondWideSpace and thirdWideSpace convert below SDK 34; fourthWideSpace converts below SDK
     * 36. Any other id, and the named ones on newer SDKs, keep their color bits while the id in
     * the low six bits drops by one: an id of 20 comes back as 19.
     */
    public static final long ensureSrgb(long color) {
        // the low 6 bits hold the color space id
        long colorSpaceBits = 0x3fL & color;
        int colorSpaceId = (int) colorSpaceBits;

        if (colorSpaceId <= 15) {
            return color;
        }

        if (colorSpaceId == ColorSpaceSet.firstWideSpace.id) {
            return CommonUtils.convertToSrgb(color);
        }

        if (colorSpaceId != ColorSpaceSet.secondWideSpace.id && colorSpaceId != ColorSpaceSet.thirdWideSpace.id
                || Build.VERSION.SDK_INT >= 34) {
            if (colorSpaceId == ColorSpaceSet.fourthWideSpace.id && Build.VERSION.SDK_INT < 36) {
                return CommonUtils.convertToSrgb(color);
            }
            return color & ~0x3fL | colorSpaceBits - 1L;
        }
        return CommonUtils.convertToSrgb(color);
    }

    /**
     * Caps clip text at 5000 chars. When index 4999 holds a high surrogate and 5000 its low half,
     * the cut moves to 4999 so no half pair is left: a 6000-char string with an emoji at 4999 and
     * 5000 returns 4999 chars, otherwise exactly 5000.
     */
    public static final CharSequence limitClipText(CharSequence sequence) {
        if (sequence.length() <= 5000) {
            return sequence;
        }
        // avoid cutting a surrogate pair in half
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            return TextTools.take(4999, sequence);
        }
        return TextTools.take(5000, sequence);
    }

    /**
     * Runs a suspend block in the caller's context merged with coroutineContext, returning its
     * result or COROUTINE_SUSPENDED, much like kotlinx withContext. An unchanged context starts
     * the block right here; a context with another ContinuationInterceptor dispatches through a
     * DispatchedCoroutine; a context that differs only in other elements starts an
     * UndispatchedCoroutine under updated thread-context elements.
     */
    public static final Object runSuspendingBlock(CoroutineContext coroutineContext, Function2 biSuspendFunction, Continuation continuation2) {
        try {
            CoroutineContext context2 = continuation2.getContext();
            Boolean noCopies = Boolean.FALSE;
            CoroutineContext newContext;
            // The fold result over coroutineContext picks the merge: false gives a plain plus,
            // true hands both contexts to ContextTools.foldCopies.
            if (!(Boolean) coroutineContext.fold(noCopies, new IndexedOperation(8, (byte) 0))) {
                newContext = context2.plus(coroutineContext);
            } else {
                newContext = ContextTools.foldCopies(context2, coroutineContext, false);
            }
            ComposeNodes.ensureActive(newContext);
            Object result;
            // Reference equality: only when the merge produced the caller's own context object
            // does the block start without a new dispatcher or thread-context swap.
            if (newContext == context2) {
                DirectContinuation bk = new DirectContinuation(continuation2, newContext);
                result = CoroutineIntrinsics.startUndispatched(bk, true, bk, biSuspendFunction);
            } else {
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                // Different interceptors mean the block has to run on another dispatcher, so it is
                // created, intercepted and resumed through that dispatcher instead of being
                // started here.
                if (!UiHelpers.areEqual(newContext.get(interceptorKey), context2.get(interceptorKey))) {
                    DispatchedCoroutine wc = new DispatchedCoroutine(newContext, continuation2);
                    try {
                        CommonUtils.resumeCancellable(CoroutineIntrinsics.intercepted(
                                CoroutineIntrinsics.createCoroutine(wc, wc, biSuspendFunction)), Unit.INSTANCE);
                    } catch (Throwable th) {
                        // A CoroutineDispatchException is unwrapped to its cause; the coroutine is
                        // completed with that failure before the same exception is rethrown to the
                        // caller.
                        Throwable e = th;
                        if (e instanceof CoroutineDispatchException) {
                            e = ((CoroutineDispatchException) e).cause;
                        }
                        wc.resumeWith(ResultKt.createFailure(e));
                        throw e;
                    }
                    Unsafe unsafe;
                    long offset;
                    // Decision handshake on the coroutine's int field read through Unsafe: 0 means
                    // undecided, so a successful CAS to 1 marks suspension and returns
                    // COROUTINE_SUSPENDED; 2 means the block already finished, so its state is
                    // unboxed and returned, or its cause thrown if it completed exceptionally; any
                    // other value means suspension was already recorded. A lost CAS race loops and
                    // rereads.
                    do {
                        unsafe = CoroutineSupport.unsafe;
                        offset = ScopedContinuation.decisionOffset;
                        int intVolatile = unsafe.getIntVolatile(wc, offset);
                        if (intVolatile != 0) {
                            if (intVolatile == 2) {
                                result = ContextTools.unboxState(wc.getState$kotlinx_coroutines_core());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                            Check.illegalState("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(wc, offset, 0, 1));
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                // Same dispatcher but other elements changed: thread-context elements are
                // installed around the undispatched start and restored in finally, even if the
                // block throws.
                UndispatchedCoroutine undispatched = new UndispatchedCoroutine(newContext, continuation2);
                CoroutineContext context = undispatched.getContext();
                Object o = RuntimeHelpers.updateThreadContext(context, null);
                try {
                    result = CoroutineIntrinsics.startUndispatched(undispatched, true, undispatched, biSuspendFunction);
                } finally {
                    RuntimeHelpers.restoreThreadContext(context, o);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Below SDK 33, applies the language tag stored under "lang" in the "app_language"
     * preferences. With no tag, the system's first locale becomes the JVM default and the context
     * is returned as is; with a tag, that locale becomes the default and a configuration context
     * carrying its locale and layout direction is returned, so a right-to-left language gives
     * right-to-left layout. From SDK 33 on, the context is returned untouched.
     */
    public static Context applyStoredLocale(Context context) {
        if (Build.VERSION.SDK_INT < 33) {
            String tag = context.getSharedPreferences("app_language", 0).getString("lang", null);
            Locale locale;
            if (tag == null || (locale = Locale.forLanguageTag(tag)) == null) {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            }
            // Locale.setDefault is process-wide, so it also changes formatting for code that never
            // sees the returned context.
            Locale.setDefault(locale);
            if (tag != null) {
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(locale);
                configuration.setLayoutDirection(locale);
                return context.createConfigurationContext(configuration);
            }
        }
        return context;
    }

    /**
     * PIN unlock screen with an optional biometric button. Change bits are packed into flags:
     * rawChallenge 4 or 2, caller 32 or 16, onCancel 2048 or 1024, options 16384 or 8192,
     * keystoreManager a fixed 0x10000; isVisible gets no changed() check of its own. When the body
     * runs it remembers a composition-bound coroutine scope, PIN text, error and busy flags and a
     * lockout Stopwatch, then lays out icon, headline, caption, PIN field and buttons in a
     * centered column.
     */
    public static final void BiometricUnlockSection(
            String rawChallenge,
            String caller,
            boolean isVisible,
            Provider onCancel,
            Provider options,
            VaultStore keystoreManager,
            Composer composer,
            int pi,
            int nd) {
        composer.startRestartGroup(-1047761609);
        int flags = pi | (composer.changed(rawChallenge) ? 4 : 2) | (composer.changed(caller) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 2048 : 1024);
        // Bit 0x10 of nd marks options as left at its default; its change bits are then forced to
        // 0x6000 and, on the defaults pass, its value becomes null.
        int optionsDefault = nd & 0x10;
        int helperFlags;
        Provider extraAction;
        if (optionsDefault != 0) {
            helperFlags = flags | 0x6000;
            extraAction = options;
        } else {
            extraAction = options;
            helperFlags = flags | (composer.changedInstance(options) ? 16384 : 8192);
        }
        int allFlags = helperFlags | 0x10000;
        VaultStore store;
        // 74898 is the sum of each argument's unchanged bit (2, 16, 128, 1024, 8192 and 0x10000),
        // so the body is skipped only when every one of them holds; shouldExecute also receives
        // the low bit of allFlags.
        if (composer.shouldExecute((0x12493 & allFlags) != 74898, allFlags & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirty;
            // If the caller already supplied defaults (bit 1 of pi) and they are still valid,
            // default evaluation is skipped and the given keystoreManager is used; otherwise the
            // VaultStore comes from the Koin scope, remembered and fetched again only when that
            // scope changes.
            if ((pi & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears keystoreManager's three change bits (0x70000) once defaults are resolved.
                dirty = allFlags & ~0x70000;
                store = keystoreManager;
            } else {
                if (optionsDefault != 0) {
                    extraAction = null;
                }
                Scope diScope = ScopeLocals.current(composer);
                boolean scopeChanged = composer.changed(null) | composer.changed(diScope);
                Object storeValue = composer.rememberedValue();
                if (scopeChanged || storeValue == empty) {
                    storeValue = diScope.get(ClassRefs.kotlinClass(VaultStore.class), null, null);
                    composer.updateRememberedValue(storeValue);
                }
                store = (VaultStore) storeValue;
                dirty = allFlags & ~0x70000;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The coroutine scope is created on first composition and kept in a canceller object
            // that ties it to this place in the tree; PIN submissions launch in it.
            Object coroutineO = composer.rememberedValue();
            if (coroutineO == empty) {
                coroutineO = EffectHelpers.createScope(composer);
                composer.updateRememberedValue(coroutineO);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) coroutineO).getCoroutineScope();
            StateFlow biometricFlow = store.unlockFlow;
            boolean canBiometric;
            // Biometric unlock is offered only when the store's unlockFlow currently holds true
            // and BiometricManager reports BIOMETRIC_SUCCESS for strong biometrics; either check
            // failing hides the biometric button.
            if ((Boolean) FlowCollect.collectAsState(biometricFlow, biometricFlow.getValue(), composer, 0, 0).getValue()) {
                canBiometric = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
            } else {
                canBiometric = false;
            }
            // Remembered without keys, so PIN text, error and busy flags survive recompositions
            // and reset only when this call leaves composition.
            Object pinO = composer.rememberedValue();
            if (pinO == empty) {
                pinO = CoroutineIntrinsics.mutableStateOf("");
                composer.updateRememberedValue(pinO);
            }
            ActionHandler pinState = (ActionHandler) pinO;
            Object errorO = composer.rememberedValue();
            if (errorO == empty) {
                errorO = CoroutineIntrinsics.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(errorO);
            }
            ActionHandler errorState = (ActionHandler) errorO;
            Object busyO = composer.rememberedValue();
            if (busyO == empty) {
                busyO = CoroutineIntrinsics.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyO);
            }
            ActionHandler busyState = (ActionHandler) busyO;
            Object lockoutO = composer.rememberedValue();
            if (lockoutO == empty) {
                // The lockout Stopwatch is seeded once from store.remainingLockMillis(); later
                // recompositions keep that instance and do not read the store again.
                long remainingLockout = store.remainingLockMillis();
                lockoutO = new Stopwatch(remainingLockout);
                composer.updateRememberedValue(lockoutO);
            }
            Stopwatch stopwatch = (Stopwatch) lockoutO;
            boolean promptChanged = composer.changed(canBiometric) | composer.changedInstance(context)
                    | composer.changedInstance(store);
            int onCancelBits = dirty & 0x1c00;
            int challengeBits = dirty & 0xe;
            int callerBits = dirty & 0x70;
            // The auto-prompt effect object is rebuilt when canBiometric, context or store change,
            // or when onCancel, rawChallenge or caller carry their changed bit (2048, 4 or 32).
            boolean promptKeys = promptChanged | onCancelBits == 2048 | challengeBits == 4 | callerBits == 32;
            Object autoPrompt = composer.rememberedValue();
            if (promptKeys || autoPrompt == empty) {
                autoPrompt = new BiometricAutoPromptEffect(canBiometric, context, store, rawChallenge, caller, isVisible,
                        onCancel, null);
                composer.updateRememberedValue(autoPrompt);
            }
            EffectHelpers.launchedEffect((BiSuspendFunction) autoPrompt, composer, Unit.INSTANCE);
            Long remaining = stopwatch.remaining();
            boolean storeChanged = composer.changedInstance(store);
            Object tick = composer.rememberedValue();
            // The tick lambda, built from store and stopwatch, is rebuilt only when the store
            // instance changes; it is launched with the remaining value read just above as its
            // key.
            if (storeChanged || tick == empty) {
                tick = new PlumeSuspendLambda(store, stopwatch, null, 7);
                composer.updateRememberedValue(tick);
            }
            EffectHelpers.launchedEffect((Function2) tick, composer, remaining);
            // The column fills the screen with 32 padding on every side and 16 between centered
            // children.
            Modifier columnModifier = padAll(SizeModifiers.fillMaxSize, 32.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(AppComposeBridge.spacedByCentered(16.0F),
                    Alignments.centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RuntimeHelpers.materializeModifier(composer, columnModifier);
            // Creates or reuses the column's layout node, then sets measure policy, composition
            // locals, key hash and modifier; endNode at the bottom closes it, so every child
            // emitted in between belongs to this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeInit.constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(NodeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(NodeKeys.setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            ComposeNodes.set(NodeKeys.setCompositeKeyHash, composer, hashValue);
            ComposeNodes.set(NodeKeys.setModifier, composer, materialized);
            ImageVector lockIcon = IconSet.lock();
            Modifier iconModifier = SizeModifiers.size(ModifierRoot.INSTANCE, 48.0F);
            CompositionLocal paletteLocal = PaletteLocals.localPalette;
            // Lock icon, 48 square, tinted with the palette's primary color.
            IconView.icon(lockIcon, null, iconModifier, ((ColorPalette) composer.consume(paletteLocal)).primary, composer, 432, 0);
            CompositionLocal typeLocal = TypographyLocals.localTypography;
            // rawChallenge is shown in the headline style; challengeBits passes its change state
            // down to the text call.
            TextComposables.plainText(rawChallenge, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typeLocal)).headline, composer, challengeBits, 0, 131070);
            TextRenderer bodyStyle = ((TypeScale) composer.consume(typeLocal)).body;
            // caller is shown below in body style and onSurfaceVariant; dirty >> 3 & 0xe moves
            // caller's change bits into the first-argument slot the text call reads.
            TextComposables.plainText(caller, null, ((ColorPalette) composer.consume(paletteLocal)).onSurfaceVariant, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            String pin = (String) pinState.getValue();
            boolean hasError = (Boolean) errorState.getValue();
            // PIN text is masked with bullet characters.
            PasswordVisualTransformation transform = new PasswordVisualTransformation('\u2022');
            KeyboardOptions keyboardOptions = AppComposeBridge.keyboardOptions(8, 7, 115);
            boolean submitChanged = composer.changedInstance(scope) | composer.changedInstance(store) | onCancelBits == 2048;
            Object dispatchO = composer.rememberedValue();
            // Keyboard submit runs PinSubmitAction, rebuilt when scope, store or onCancel change;
            // it captures the same state holders as the confirm button.
            if (submitChanged || dispatchO == empty) {
                dispatchO = new PinSubmitAction(scope, pinState, busyState, stopwatch, store, isVisible, onCancel, errorState);
                composer.updateRememberedValue(dispatchO);
            }
            ActionCallback autoSubmit = (ActionCallback) dispatchO;
            KeyboardActions keyboardActions = new KeyboardActions((kotlin.jvm.functions.Function1) autoSubmit, null, null, null, null, null);
            Modifier fullWidth = SizeModifiers.fillMaxWidth;
            Object pinChange = composer.rememberedValue();
            // The PIN field's change handler is remembered without keys; SwitchCallback gets the
            // pin and error states, so edits go through those holders.
            if (pinChange == empty) {
                pinChange = new SwitchCallback(6, pinState, errorState);
                composer.updateRememberedValue(pinChange);
            }
            // A remembered ComposeLambda holding the stopwatch and error state fills one of the
            // field's content slots, and hasError drives the field's error look.
            ComposeNodes.textField(pin, (ActionCallback) pinChange, fullWidth, false, null, StaticContent.pinLabel, null, null,
                    null, ComposableLambdas.remember(123933140, new ComposeLambda(1, stopwatch, errorState), composer),
                    hasError, transform, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 1573296,
                    12779904, 8130488);
            // Unlock is enabled only with at least 4 PIN chars, no check in flight and no lockout:
            // "123" stays disabled, while "1234" with 0 remaining enables it. The keyboard path
            // through onSubmitPin only needs a non-empty PIN.
            boolean isArmed = ((String) pinState.getValue()).length() >= 4 && !(Boolean) busyState.getValue()
                    && stopwatch.remaining() == 0L;
            boolean confirmChanged = composer.changedInstance(scope) | composer.changedInstance(store) | onCancelBits == 2048;
            Object confirmO = composer.rememberedValue();
            if (confirmChanged || confirmO == empty) {
                confirmO = new PinConfirmAction(scope, pinState, busyState, stopwatch, store, isVisible, onCancel, errorState);
                composer.updateRememberedValue(confirmO);
            }
            UiHelpers.filledButton((Provider) confirmO, fullWidth, isArmed, null, null, null, null, null,
                    StaticContent.unlockLabel, composer, 805306416, 504);
            // Each optional button sits in its own replace group; the absent case uses group key
            // 673689685 in both places, keeping slot structure consistent as buttons come and go.
            if (canBiometric) {
                composer.startReplaceGroup(680293243);
                boolean retryChanged = composer.changedInstance(context) | composer.changedInstance(store)
                        | onCancelBits == 2048 | challengeBits == 4 | callerBits == 32;
                Object nullCheck = composer.rememberedValue();
                if (retryChanged || nullCheck == empty) {
                    BiometricRetryAction cb = new BiometricRetryAction(context, store, rawChallenge, caller, isVisible, onCancel);
                    composer.updateRememberedValue(cb);
                    nullCheck = cb;
                }
                UiHelpers.outlinedButton((Provider) nullCheck, fullWidth, false, null, null, null, null,
                        StaticContent.biometricLabel, composer, 805306416);
            } else {
                composer.startReplaceGroup(673689685);
            }
            composer.endReplaceGroup();
            // dirty >> 12 & 0xe moves options' change bits into the first-argument slot of
            // textButton.
            if (extraAction != null) {
                composer.startReplaceGroup(-255139915);
                UiHelpers.textButton(extraAction, null, false, null, null, null, StaticContent.extraLabel, composer,
                        dirty >> 12 & 0xe | 0x30000000, 510);
            } else {
                composer.startReplaceGroup(673689685);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            store = keystoreManager;
        }

        // endRestartGroup returns null when nothing in the body needs a restart; otherwise the
        // restart lambda replays the call with the same arguments, including the resolved store
        // and extraAction.
        ScopeUpdateScope upd = composer.endRestartGroup();
        if (upd != null) {
            upd.updateScope(new BiometricUnlockRestart(rawChallenge, caller, isVisible, onCancel, extraAction, store, pi, nd));
        }
    }

    /**
     * Shows a system biometric prompt bound to an AES-GCM cipher over the "bio_wrapped" blob in
     * the vault's prefs. It returns without showing anything when no MainActivity is in the
     * context chain, the entry is absent, the keystore key is missing or permanently invalidated
     * (both of which also call removeBiometricKey), or another security error occurs. Prompt
     * results go to BiometricUnwrapCallback with the store, readOnly and onSuccess.
     */
    public static final void showBiometricPrompt(Context context, final VaultStore keystoreManager, String title, String subtitle, boolean readOnly, final Provider onSuccess) {
        try {
            MainActivity activity = null;
            Cipher cipher = null;

            // Unwraps ContextWrapper layers until a MainActivity appears, since the prompt is
            // built on that activity; reaching a context that is not a wrapper ends the search
            // with null.
            for (Context ctx = context; ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext()) {
                if (ctx instanceof MainActivity) {
                    activity = (MainActivity) ctx;
                    break;
                }
            }

            if (activity == null) return;

            String wrappedB64 = keystoreManager.prefs.getString("bio_wrapped", null);
            byte[] wrapped = null;
            if (wrappedB64 != null) {
                // java.util.Base64 throws IllegalArgumentException on malformed text; that is not
                // caught locally and leaves through the outer rethrow.
                wrapped = java.util.Base64.getDecoder().decode(wrappedB64);
            }

            if (wrapped != null) {
                try {
                    // load(null) is the required init call before reading from the AndroidKeyStore
                    // provider.
                    KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                    ks.load(null);
                    Key key = ks.getKey("plume_vault_bio", null);
                    SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;

                    // When the alias holds no SecretKey, removeBiometricKey is called and no
                    // prompt is shown.
                    if (secretKey == null) {
                        keystoreManager.removeBiometricKey();
                    } else {
                        // the first 12 bytes of the wrapped blob are the GCM IV
                        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                        // 128 is the GCM tag length in bits; the IV is read in place from bytes 0
                        // to 11 of wrapped.
                        c.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, wrapped, 0, 12));
                        cipher = c;
                    }
                } catch (KeyPermanentlyInvalidatedException e) {
                    keystoreManager.removeBiometricKey();
                } catch (GeneralSecurityException ignored) {
                }
            }

            if (cipher == null) return;

            Executor executor;
            // SDK 28 and up take the context's main executor; older versions wrap a Handler on the
            // main looper.
            if (Build.VERSION.SDK_INT >= 28) {
                executor = ExecutorCompat.mainExecutor(context);
            } else {
                Handler handler = new Handler(context.getMainLooper());
                executor = new HandlerExecutor(handler, 2);
            }

            BiometricUnwrapCallback callback = new BiometricUnwrapCallback(keystoreManager, readOnly, onSuccess);
            BiometricPrompt prompt = new BiometricPrompt(activity, executor, callback);

            PromptInfoBuilder builder = new PromptInfoBuilder();
            builder.title = title;
            builder.subtitle = subtitle;
            builder.negativeText = context.getString(R.string.bio_negative);
            // 255 & 15 evaluates to 15, the value of
            // BiometricManager.Authenticators.BIOMETRIC_STRONG, so only strong biometrics qualify;
            // with that setting the prompt requires the negative button text set above.
            builder.allowedAuthenticators = 255 & 15;

            // Wrapping the cipher in a CryptoObject lets the callback receive it back in the
            // authentication result.
            BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(cipher);
            prompt.authenticate(builder.build(), crypto);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entry point for PIN submission. It does nothing when the PIN is empty, a check is busy, or
     * the lockout has time left; otherwise busy is set before launching, so a second submit during
     * the same check is ignored. PinVerifyTask receives every state holder, the vault and
     * forceDecoy, and nothing here resets busyState. Defaults mask 3 launches in the given scope
     * with an empty extra context and StartMode.DEFAULT.
     */
    public static final void onSubmitPin(CoroutineScope scope, final ActionHandler pinState, final ActionHandler busyState, Stopwatch stopwatch, VaultStore vault, boolean forceDecoy, Provider onUnlocked, ActionHandler errorState) {
        if (((String) pinState.getValue()).length() != 0 && !(Boolean) busyState.getValue() && stopwatch.remaining() <= 0L) {
            busyState.setValue(Boolean.TRUE);
            BiSuspendFunction coroutine = new PinVerifyTask(vault, pinState, busyState, forceDecoy, onUnlocked, errorState, stopwatch, null);
            launchCoroutineDefault(scope, null, coroutine, 3);
        }
    }

    /**
     * Creates an uncompleted CompletableDeferred with no parent Job, so no scope's cancellation
     * reaches it.
     */
    public static CompletableDeferred newJob() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /**
     * Hosts content in a popup placed by an AnchorPositionProvider built from alignment and state;
     * the provider is remembered and rebuilt only when one of them changes, and popup settings are
     * fixed. Bit 8 in changed switches the state comparison from changed to changedInstance.
     */
    public static final void TextFieldContainer(PopupAnchorState state, AnchorAlignment alignment, ComposableLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int patched;
        if ((changed & 6) == 0) {
            patched = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            patched = changed;
        }
        if ((changed & 48) == 0) {
            patched |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            patched |= composer.changedInstance(content) ? 256 : 128;
        }
        int one = 1;
        if (composer.shouldExecute(patched & 1, (patched & 147) != 146)) {
            // keysChanged is 1 when alignment's bits read 32, when state's bits read 4, or when
            // bit 8 is set and a fresh changed(state) returns true.
            int keysChanged = ((patched & 112) == 32 ? 1 : 0)
                    | ((patched & 14) != 4 && ((patched & 8) == 0 || !composer.changed(state)) ? 0 : one);
            Object provider = composer.rememberedValue();
            if (keysChanged != 0 || provider == Composer.Companion.getEmpty()) {
                provider = new AnchorPositionProvider(alignment, state);
                composer.updateRememberedValue(provider);
            }
            // (patched << 3 & 7168) moves content's three change bits from 0x380 to 0x1C00, its
            // slot as fourth argument of PopupHost.show; 384 sets the bits of the third argument,
            // the PopupSettings.
            PopupHost.show((AnchorPositionProvider) provider, null, new PopupSettings(false, SecureFlag.Inherit, false, 0),
                    content, composer, (patched << 3 & 7168) | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            // The restart block replays the call with the caller's original changed bits, not the
            // patched ones.
            updater.updateBlock = new PopupRestart(state, alignment, content, changed, 0);
        }
    }

    /**
     * Renders a markdown string as a column of blocks styled by the editor bundle. The text is
     * parsed by MarkdownParser.parseBlocks and remembered until type's change bits read 4. Each
     * block kind gets its own replace group and layout, with inline spans from buildAnnotatedText;
     * checkboxes report through CheckToggleAction and onAction, and image blocks are drawn by the
     * haptic lambda with alt and url.
     */
    public static final void RenderBlockContent(String type, TextStyleBundle theme, ActionCallback onAction, ComposableLambda haptic, Modifier modifier, Composer composer, int $changed) {
        Arrangement.Horizontal rowArrangement = LayoutPieces.rowStart;
        Alignment.Vertical centerVertically = Alignments.centerVertically;
        IndexedOperation setModifier = NodeKeys.setModifier;
        IndexedOperation setKeyHash = NodeKeys.setCompositeKeyHash;
        IndexedOperation setLocalMap = NodeKeys.setLocalMap;
        IndexedOperation setPolicy = NodeKeys.setMeasurePolicy;
        long mutedColor = theme.mutedColor;
        long accent = theme.accentColor;
        float spacing = theme.lineSpacing;
        float size = theme.fontSize;
        composer.startRestartGroup(-851613747);
        // 24576 forces the change bits of the fifth argument, modifier; 9362 is the sum of the
        // five unchanged bits 2, 16, 128, 1024 and 8192, so the body is skipped only when all of
        // them hold.
        int i = $changed
                | (composer.changed(type) ? 4 : 2)
                | (composer.changed(theme) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128)
                | 24576;
        Modifier restartModifier;
        if (composer.shouldExecute((i & 9363) != 9362, i & 1)) {
            int rt = (i & 14) == 4 ? 1 : 0;
            Object o = composer.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (rt != 0 || o == a) {
                o = MarkdownParser.parseBlocks(type);
                composer.updateRememberedValue(o);
            }
            Iterable blockList = (List) o;
            Context cx = (Context) composer.consume(AndroidLocals.localContext);
            FontFamily fontFamily = theme.family;
            // Font size and line height are packed with the same unit constant; line height is
            // size × lineSpacing, so 16 and 1.5 give 24, and that 24 is also the blank-line spacer
            // height and the checkbox icon height.
            long fontSize2sp = SpanTools.packUnit(size, 4294967296L);
            float fontPx = size * spacing;
            long lineHeight = SpanTools.packUnit(fontPx, 4294967296L);
            long color = theme.textColor;
            TextRenderer bodyStyle = new TextRenderer(color, fontSize2sp, null, fontFamily, 0L, 0, lineHeight, 16646108);
            WidthLimit c = theme.widthLimit;
            Modifier modifierRoot = ModifierRoot.INSTANCE;
            // A null widthLimit leaves the column unconstrained; otherwise widthIn caps it at the
            // limit.
            Modifier blockMod = c == null ? modifierRoot : SizeModifiers.widthIn(c.limit);
            // Blocks stack with 8 between them, aligned to the start.
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, true, new Check(2)),
                    Alignments.start, composer, 6);
            int id = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
            Modifier merged = RuntimeHelpers.materializeModifier(composer, blockMod);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = NodeInit.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, columnPolicy);
            ComposeNodes.set(setLocalMap, composer, parentContext);
            ComposeNodes.set(setKeyHash, composer, id);
            ComposeNodes.set(setModifier, composer, merged);
            // The group around the loop, plus one group per block, keeps slot positions stable
            // when block kinds change between compositions.
            composer.startReplaceGroup(1513862477);
            for (Block block : (Iterable<Block>) blockList) {
                if (block instanceof HeadingBlock) {
                    composer.startReplaceGroup(751830934);
                    HeadingBlock pb = (HeadingBlock) block;
                    int level = pb.level;
                    StyledText annotated = buildAnnotatedText(theme, cx, pb.text);
                    float lineScale = 1.25F;
                    // Heading scale by level: 1 gives 1.7, 2 gives 1.45, 3 gives 1.25, any other
                    // level 1.1; lineScale below repeats that mapping. For size 16 at level 2,
                    // font size is 23.2 and line height 1.3 × 16 × 1.45 = 30.16.
                    long fs = SpanTools.packUnit(size * (level != 1 ? level != 2 ? level != 3 ? 1.1F : 1.25F : 1.45F : 1.7F), 4294967296L);
                    float baseLineHeight = 1.3F * size;
                    if (level != 1) {
                        if (level != 2) {
                            if (level != 3) {
                                lineScale = 1.1F;
                            }
                        } else {
                            lineScale = 1.45F;
                        }
                    } else {
                        lineScale = 1.7F;
                    }
                    long headingLineHeight = SpanTools.packUnit(baseLineHeight * lineScale, 4294967296L);
                    TextRenderer bodyStyle2 = TextRenderer.copy(bodyStyle, 0L, fs, TextWeight.bold, null, null, 0L, headingLineHeight, null, 16646137);
                    // Top padding is 8 for levels 1 and 2 and 4 for deeper levels; mask 13 zeroes
                    // the other sides.
                    TextComposables.styledText(annotated, padEdgesWithDefaults(modifierRoot, 0.0F, level <= 2 ? 8.0F : 4.0F, 0.0F, 0.0F, 13),
                            0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle2, composer, 0, 0, 262140);
                    composer.endReplaceGroup();
                } else if (block instanceof ParagraphBlock) {
                    composer.startReplaceGroup(1409743463);
                    TextComposables.styledText(buildAnnotatedText(theme, cx, ((ParagraphBlock) block).text), null, 0L, 0L, 0L, 0L, 0,
                            false, 0, 0, null, null, bodyStyle, composer, 0, 0, 262142);
                    composer.endReplaceGroup();
                } else if (block instanceof ListItemBlock) {
                    composer.startReplaceGroup(1409746772);
                    ListItemBlock cb = (ListItemBlock) block;
                    // checked is null for plain bullet items and true or false for task items;
                    // only a non-null value shows a clickable box.
                    Boolean cbState = cb.checked;
                    // Indent is 18 per level: indent 2 gives 36 of start padding.
                    Modifier rowMod = padEdgesWithDefaults(modifierRoot, cb.indent * 18, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composer, 48);
                    int id2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext2 = composer.getCurrentCompositionLocalMap();
                    Modifier merged2 = RuntimeHelpers.materializeModifier(composer, rowMod);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, rowPolicy);
                    ComposeNodes.set(setLocalMap, composer, parentContext2);
                    ComposeNodes.set(setKeyHash, composer, id2);
                    ComposeNodes.set(setModifier, composer, merged2);
                    if (cbState != null) {
                        composer.startReplaceGroup(-1818481684);
                        ImageVector boxIcon;
                        if (cbState) {
                            boxIcon = CommonUtils.checkBoxIcon();
                        } else {
                            // The outline box icon is built once from path data and stored in the
                            // static RuntimeHelpers.checkBoxOutlineIcon, so later compositions
                            // reuse it.
                            boxIcon = RuntimeHelpers.checkBoxOutlineIcon;
                            if (boxIcon == null) {
                                IconBuilder iconBuilder = new IconBuilder("Rounded.CheckBoxOutlineBlank", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidPaint fill = new SolidPaint(ColorValues.black);
                                ParcelWriter path = new ParcelWriter(17);
                                path.moveTo(18.0F, 19.0F);
                                path.lineTo(6.0F, 19.0F);
                                path.relativeCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.lineTo(5.0F, 6.0F);
                                path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.horizontalLineRelative(12.0F);
                                path.relativeCurveTo(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.verticalLineRelative(12.0F);
                                path.relativeCurveTo(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                path.close();
                                path.moveTo(19.0F, 3.0F);
                                path.lineTo(5.0F, 3.0F);
                                path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineRelative(14.0F);
                                path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineRelative(14.0F);
                                path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(21.0F, 5.0F);
                                path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.close();
                                IconBuilder.addPath(iconBuilder, (ArrayList) path.target, 0, fill);
                                boxIcon = RuntimeHelpers.checkBoxOutlineIcon = iconBuilder.build();
                            }
                        }
                        // Checked boxes use the accent color, unchecked ones the muted color.
                        long v = cbState.booleanValue() ? accent : mutedColor;
                        Modifier w = SizeModifiers.height(padEdgesWithDefaults(modifierRoot, 0.0F, 0.0F, 8.0F, 0.0F, 11), fontPx);
                        // The toggle action is rebuilt when onAction's change bits read 256 or
                        // this block instance differs, so it always holds the current
                        // ListItemBlock.
                        boolean m3 = (i & 896) == 256 | composer.changedInstance(block);
                        Object toggle = composer.rememberedValue();
                        if (m3 || toggle == a) {
                            toggle = new CheckToggleAction(0, onAction, cb);
                            composer.updateRememberedValue(toggle);
                        }
                        IconView.icon(boxIcon, null, ClickHelpers.clickable(w, false, null, (Provider) toggle, 15), v, composer, 48, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1818056364);
                        // Non-task items show their marker in a 24-wide muted text slot before the
                        // item text.
                        String bullet = cb.marker;
                        TextRenderer bulletStyle = TextRenderer.copy(bodyStyle, theme.mutedColor, 0L, null, null, null, 0L, 0L, null, 16777214);
                        TextComposables.plainText(bullet, SizeModifiers.width(modifierRoot, 24.0F), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, bulletStyle, composer, 48, 0, 131068);
                        composer.endReplaceGroup();
                    }
                    StyledText annotated2 = buildAnnotatedText(theme, cx, cb.text);
                    // Checked task text turns muted and struck through; unchecked and plain items
                    // keep the body style.
                    TextRenderer textStyle = UiHelpers.areEqual(cbState, Boolean.TRUE)
                            ? TextRenderer.copy(bodyStyle, theme.mutedColor, 0L, null, null, null, 0L, 0L, LineDecoration.lineThrough, 16773118)
                            : bodyStyle;
                    // weight(1, true) gives the text the row's remaining width after the box or
                    // marker.
                    TextComposables.styledText(annotated2, RowScopeInstance.INSTANCE.weight(ModifierRoot.INSTANCE, 1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                            null, textStyle, composer, 0, 0, 262140);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Quote blocks: a 3-wide accent bar filling the row height beside italic muted
                    // text indented by 12.
                    boolean isQuoteBar = block instanceof QuoteBlock;
                    Shape shape = AppComposeUtilsKt.plainShape;
                    if (isQuoteBar) {
                        composer.startReplaceGroup(1409779570);
                        Modifier mod = ThemeTokens.intrinsicHeightRow();
                        MeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composer, 0);
                        int idVal = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier merged3 = RuntimeHelpers.materializeModifier(composer, mod);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, rowPolicy);
                        ComposeNodes.set(setLocalMap, composer, localMap3);
                        ComposeNodes.set(setKeyHash, composer, idVal);
                        ComposeNodes.set(setModifier, composer, merged3);
                        BoxLayout.spacer(BackgroundModifier.background(SizeModifiers.fillMaxHeight(SizeModifiers.width(modifierRoot, 3.0F), 1.0F),
                                accent, shape), composer, 0);
                        StyledText annotated3 = buildAnnotatedText(theme, cx, ((QuoteBlock) block).text);
                        TextRenderer dividerStyle = TextRenderer.copy(bodyStyle, theme.mutedColor, 0L, null, new TextSlant(1), null, 0L, 0L, null, 16777206);
                        TextComposables.styledText(annotated3, padEdgesWithDefaults(modifierRoot, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L,
                                0L, 0, false, 0, 0, null, null, dividerStyle, composer, 48, 0, 262140);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (block instanceof CodeBlock) {
                        composer.startReplaceGroup(1409790435);
                        // Code blocks: full width, codeBackground color with corners rounded by 8,
                        // scrollable through a remembered scroll state, then 12 of inner padding;
                        // text is monospace at 0.9 × size.
                        Modifier border = padAll(CommonUtils.scrollable(BackgroundModifier.background(SizeModifiers.fillMaxWidth,
                                theme.codeBackground, RoundedShapes.rounded(8.0F)), CommonUtils.rememberScroll(composer), false), 12.0F);
                        MeasurePolicy box = BoxLayout.measurePolicy(Alignments.center, false);
                        int idVal2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                        Modifier merged4 = RuntimeHelpers.materializeModifier(composer, border);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, box);
                        ComposeNodes.set(setLocalMap, composer, localMap4);
                        ComposeNodes.set(setKeyHash, composer, idVal2);
                        ComposeNodes.set(setModifier, composer, merged4);
                        TextComposables.plainText(((CodeBlock) block).code, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TextRenderer.copy(bodyStyle, 0L, SpanTools.packUnit(size * 0.9F, 4294967296L), null, null,
                                        TypefaceFamilies.monospaceFamily, 0L, 0L, null, 16777181),
                                composer, 0, 0, 131070);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (block instanceof ImageBlock) {
                        composer.startReplaceGroup(1409800600);
                        ImageBlock tb = (ImageBlock) block;
                        // Image blocks are left entirely to the haptic lambda, which receives alt
                        // and url.
                        haptic.invoke(tb.alt, tb.url, composer, 384);
                        composer.endReplaceGroup();
                    } else if (UiHelpers.areEqual(block, BlankBlock.INSTANCE)) {
                        composer.startReplaceGroup(1409802453);
                        BoxLayout.spacer(SizeModifiers.height(SizeModifiers.fillMaxWidth, fontPx), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Only RuleBlock is still valid here; any other block closes an empty
                        // group and goes to Check.unreachable.
                        if (!UiHelpers.areEqual(block, RuleBlock.INSTANCE)) {
                            composer.startReplaceGroup(1409726535);
                            composer.endReplaceGroup();
                            Check.unreachable();
                            return;
                        }
                        composer.startReplaceGroup(1409806191);
                        Modifier ruleBase = SizeModifiers.height(padEdgesDefault(SizeModifiers.fillMaxWidth, 0.0F, 8.0F, 1), 1.0F);
                        BoxLayout.spacer(BackgroundModifier.background(ruleBase, ColorValues.withAlpha(0.5F, mutedColor), shape), composer, 0);
                        composer.endReplaceGroup();
                    }
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
            restartModifier = modifierRoot;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope updater = composer.endRestartGroup();
        if (updater != null) {
            updater.updateScope(new BlocksRestart(type, theme, onAction, haptic, restartModifier, $changed));
        }
    }

    /**
     * Turns one line of inline markdown into styled text. SpanTools.tokenize splits it into tokens
     * with bold, italic, strike, code, text and an optional url; each token's text is appended
     * under its own SpanStyle, so styles never overlap between tokens. Code tokens get the
     * monospace family and theme.codeBackground as their color value; link tokens are also wrapped
     * in an underlined, accent-colored LinkAnnotation whose click runs OpenLinkAction with the
     * context and url.
     */
    public static final StyledText buildAnnotatedText(TextStyleBundle theme, Context cx, String line) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        ArrayList tokens = SpanTools.tokenize(line);
        int size = tokens.size();
        int i = 0;
        while (i < size) {
            Object o = tokens.get(i);
            // The index advances before the token is handled, so the continue in the link branch
            // cannot repeat a token.
            i++;
            Token token2 = (Token) o;
            boolean bold = token2.bold;
            String text = token2.text;
            TextWeight weight = bold ? TextWeight.bold : null;
            TextSlant slant = token2.italic ? new TextSlant(1) : null;
            LineDecoration decoration = token2.strike ? LineDecoration.lineThrough : null;
            boolean code = token2.code;
            FontFamily family = code ? TypefaceFamilies.monospaceFamily : null;
            long color = code ? theme.codeBackground : ColorValues.unspecified;
            SpanStyle style2 = AppComposeBridge.spanStyle(0L, 0L, weight, slant, null, family, null, 0L, null, null, null, color,
                    decoration, null, 59347);
            String url2 = token2.url;
            AnnotatedString.Builder buf = builder;
            if (url2 != null) {
                LinkAnnotation.Url ann = new LinkAnnotation.Url(url2,
                        new TextLinkStyles(AppComposeBridge.spanStyle(theme.accentColor, 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, LineDecoration.underline, null, 61438), null, null, null),
                        new OpenLinkAction(0, cx, url2));
                // The link opens at the current text length. stackSize is its index in the style stack, the
                // index that pop(index) takes.
                int stackSize = builder.pushLink(ann);
                // The inner style is pushed and popped inside try, and finally pops back to the
                // link's index, so the link is closed even if appending throws and the style stack
                // stays balanced for the next token.
                try {
                    builder.pushStyle(style2);
                    buf.append(text);
                    builder.pop();
                } finally {
                    builder.pop(stackSize);
                }
                continue;
            }
            // Tokens without a url get only their own style.
            builder.pushStyle(style2);
            buf.append(text);
            builder.pop();
        }
        return new StyledText(builder.toAnnotatedString());
    }

    /**
     * Start and end get 8 unless bit 1 is set, which makes them 0; top and bottom are always 0.
     */
    public static InsetValues horizontalInsets(int defaults) {
        float horizontal;
        if ((defaults & 1) != 0) {
            horizontal = 0.0F;
        } else {
            horizontal = 8.0F;
        }
        return new InsetValues(horizontal, 0.0F, horizontal, 0.0F);
    }

    /**
     * Mask bits 1, 4 and 8 zero start, end and bottom; top has no parameter and is always 0, so
     * bit 2 changes nothing.
     */
    public static InsetValues insetsWithDefaults(float start, float end, float bottom, int defaults) {
        float startValue = (defaults & 1) != 0 ? 0.0F : start;
        float endValue = (defaults & 4) != 0 ? 0.0F : end;
        float bottomValue = (defaults & 8) != 0 ? 0.0F : bottom;
        return new InsetValues(startValue, 0.0F, endValue, bottomValue);
    }

    /**
     * Dialog asking for a new PIN twice. Both entries are strings remembered without keys, and
     * confirming is enabled only when the first has at least 4 chars and equals the second:
     * "1234"/"1234" enables, "123"/"123" and "1234"/"1243" do not. pinState goes to the dialog and
     * DismissButton; onConfirm goes to PinConfirmButton with the ready flag and the first entry.
     */
    public static final void PinEntryDialog(Provider pinState, ActionCallback onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(383002523);
        int composition = changed | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute((composition & 19) != 18, composition & 1)) {
            Object a = Composer.Companion.getEmpty();
            Object o = composer.rememberedValue();
            if (o == a) {
                o = CoroutineIntrinsics.mutableStateOf("");
                composer.updateRememberedValue(o);
            }
            ActionHandler code = (ActionHandler) o;
            Object confirmO = composer.rememberedValue();
            if (confirmO == a) {
                confirmO = CoroutineIntrinsics.mutableStateOf("");
                composer.updateRememberedValue(confirmO);
            }
            ActionHandler confirm = (ActionHandler) confirmO;
            boolean ready = ((String) code.getValue()).length() < 4
                    || !UiHelpers.areEqual((String) code.getValue(), (String) confirm.getValue()) ? false : true;
            LayoutPieces.alertDialog(pinState, ComposableLambdas.remember(1380299347, new PinConfirmButton(onConfirm, ready, code), composer), null,
                    ComposableLambdas.remember(-912781679, new DismissButton(0, pinState), composer), StaticContent.pinDialogTitle,
                    ComposableLambdas.remember(-57435922, new PinFields(code, confirm, 0), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updater = composer.endRestartGroup();
        if (updater != null) {
            // The restart lambda replays the call with the caller's original changed bits.
            updater.updateScope(new ComposeLambda(pinState, onConfirm, changed, 2));
        }
    }

    /**
     * Shows handleState's content in a popup anchored beside it. isLeft comes from startAddon,
     * direction and content: with startAddon true it is true for Ltr without content or Rtl with
     * content, and startAddon false flips it, so Ltr with content false gives true in the first
     * case and false in the second. isLeft picks EffectHelpers.endAnchor, otherwise startAnchor;
     * HandleSemantics and HandleContent supply semantics and drawing.
     */
    public static final void AnimatedRow(
            final PopupAnchorState handleState,
            final boolean startAddon,
            final TextDirection direction,
            final boolean content,
            long modifier,
            final float initialEnd,
            final Modifier paddingDP,
            UiComposer composer,
            int changed) {
        composer.startRestartGroup(-466280168);
        int i1;
        if ((changed & 6) == 0) {
            i1 = (((changed & 8) == 0 ? composer.changed(handleState) : composer.changedInstance(handleState)) ? 4 : 2) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 48) == 0) {
            i1 |= composer.changedBoolean(startAddon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i1 |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i1 |= composer.changedBoolean(content) ? 2048 : 1024;
        }
        // The long argument's bits are forced to 8192 and later cleared by & ~0xe000, so a change
        // in it alone never makes the body run.
        if ((changed & 24576) == 0) {
            i1 |= 8192;
        }
        if ((changed & 1572864) == 0) {
            i1 |= composer.changed(paddingDP) ? 1048576 : 524288;
        }
        long restartOffset;
        // 533650 is the sum of the unchanged bits for the compared arguments (2, 16, 128, 1024,
        // 8192 and 524288); the body is skipped only when all of them hold.
        if (composer.shouldExecute(i1 & 1, (i1 & 533651) != 533650)) {
            composer.startDefaults();
            int i2;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i2 = i1 & ~0xe000;
            } else {
                i2 = i1 & ~0xe000;
                // On the defaults pass the long argument is reset to a fixed packed value,
                // replacing whatever the caller passed.
                modifier = 9205357640488583168L;
            }
            composer.endDefaults();
            TextDirection rtl = TextDirection.Rtl;
            TextDirection ltr = TextDirection.Ltr;
            boolean isLeft;
            if (startAddon) {
                CornerShape handleShape = CornerShapes.handle;
                isLeft = direction == ltr && !content || direction == rtl && content;
            } else {
                CornerShape handleShape = CornerShapes.handle;
                if (direction == ltr && !content || direction == rtl && content) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            HandleAnchor spec = isLeft ? EffectHelpers.endAnchor : EffectHelpers.startAnchor;
            int stateBits = i2 & 14;
            // Semantics are rebuilt when handleState, startAddon or isLeft change.
            boolean semanticsChanged = (stateBits == 4 || (i2 & 8) != 0 && composer.changedInstance(handleState))
                    | (i2 & 112) == 32 | composer.changedBoolean(isLeft);
            Object o = composer.rememberedValue();
            if (semanticsChanged || o == Composer.Companion.getEmpty()) {
                o = new HandleSemantics(handleState, startAddon, isLeft);
                composer.updateRememberedValue(o);
            }
            Modifier semanticModifier = SemanticsHelpers.semantics(paddingDP, false, (ActionCallback) o);
            ViewConfiguration viewConfig = (ViewConfiguration) composer.consume(UiLocals.viewConfiguration);
            restartOffset = modifier;
            // stateBits | 0x180 sets content's change bits to 384, so TextFieldContainer skips its
            // own changedInstance(content) check, which runs only when (changed & 384) == 0.
            TextFieldContainer(handleState, spec,
                    ComposableLambdas.remember(1365123137, new HandleContent(viewConfig, restartOffset, isLeft, semanticModifier, handleState), composer.composer),
                    composer, stateBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            restartOffset = modifier;
        }
        ScopeUpdater ed = composer.endRestartGroup();
        if (ed != null) {
            ed.updateBlock = new HandleRestart(handleState, startAddon, direction, content, restartOffset, initialEnd, paddingDP, changed);
        }
    }

    /**
     * Emits a childless 25 × 25 layout whose drawBehind is HandleDrawer with the color provider
     * and transparent flag.
     */
    public static final void SurfaceContainer(Modifier modifier, Provider handleColor, boolean transparent, UiComposer composer, int changed) {
        composer.startRestartGroup(2111672474);
        int params = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(handleColor) ? 32 : 16)
                | (composer.changedBoolean(transparent) ? 256 : 128);
        if (composer.shouldExecute(params & 1, (params & 147) != 146)) {
            CornerShape shape = CornerShapes.handle;
            LayoutHost.emptyLayout(composer, RuntimeHelpers.drawBehind(SizeModifiers.sizeOf(modifier, 25.0F, 25.0F),
                    new HandleDrawer(handleColor, transparent)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            updater.updateBlock = new HandleDrawRestart(modifier, handleColor, transparent, changed);
        }
    }

    /**
     * Wraps cause in a new IOException whose message adds the file's canonical path and free
     * space, e.g. "Inoperable file: canonical[/tmp/a] freeSpace[1024]"; if resolving the canonical
     * path fails, a fixed note replaces those details.
     */
    public static IOException describeFileError(File file, IOException cause) {
        StringBuilder builder = new StringBuilder("Inoperable file:");
        try {
            builder.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException e) {
            builder.append(" failed to attach additional metadata");
        }
        String message = builder.toString();
        return new IOException(message, cause);
    }

    public static IOException diagnoseFileError(File file, IOException cause) {
        File parentFile = file.getParentFile();
        // A null parent, as for a bare name such as "notes.txt", goes straight to
        // describeFileError.
        if (parentFile == null) {
            return describeFileError(file, cause);
        }
        if (parentFile.exists()) {
            if (parentFile.isFile()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return describeFileError(file, cause);
                    }
                    return describeFileError(file, cause);
                }
                if (parentFile.canWrite()) {
                    return describeFileError(file, cause);
                }
                return describeFileError(file, cause);
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return describeFileError(file, cause);
                }
                return describeFileError(file, cause);
            }
            if (parentFile.canWrite()) {
                return describeFileError(file, cause);
            }
            return describeFileError(file, cause);
        }
        return describeFileError(file, cause);
    }

    /**
     * In Ltr the start side is the leading inset; in any other direction it is the trailing one.
     * endPadding mirrors this, so for one direction the two return opposite sides.
     */
    public static final float startPadding(InsetSpec insets, LayoutDir direction) {
        if (direction == LayoutDir.Ltr) {
            return insets.leadingInset(direction);
        }
        return insets.trailingInset(direction);
    }

    public static final float endPadding(InsetSpec insets, LayoutDir direction) {
        return direction == LayoutDir.Ltr ? insets.trailingInset(direction) : insets.leadingInset(direction);
    }

    /**
     * Builds button colors for containerColor. Default colors come from the palette's container
     * and disabled roles, computed once and stored on palette.cachedButtonColors, so later calls
     * with that palette reuse them. contentColor is derived from containerColor, and disabled
     * content is that color at 0.38 alpha; the disabled container starts from
     * ColorValues.unspecified and takes the default when that value is 16.
     */
    public static ButtonColorSet buttonColors(long containerColor, UiComposer composer) {
        long contentColor = PaletteLocals.contentColorFor(containerColor, composer);
        long unspecified = ColorValues.unspecified;
        long disabledContent = ColorValues.withAlpha(0.38F, contentColor);
        ColorPalette palette = (ColorPalette) composer.consume(PaletteLocals.localPalette);
        ButtonColorSet defaults = palette.cachedButtonColors;
        if (defaults == null) {
            ColorRole containerRole = ThemeTokens.containerRole;
            long container = PaletteLocals.colorOf(palette, containerRole);
            long content = PaletteLocals.contentColorOf(palette, PaletteLocals.colorOf(palette, containerRole));
            long disabledBase = PaletteLocals.colorOf(palette, ThemeTokens.disabledRole);
            // The disabled container default is the disabled role at ThemeTokens.disabledAlpha
            // composited over the container color.
            long disabledContainer = CommonUtils.compositeOver(ColorValues.withAlpha(ThemeTokens.disabledAlpha, disabledBase),
                    PaletteLocals.colorOf(palette, containerRole));
            long disabledContentDefault = ColorValues.withAlpha(0.38F,
                    PaletteLocals.contentColorOf(palette, PaletteLocals.colorOf(palette, containerRole)));
            defaults = palette.cachedButtonColors = new ButtonColorSet(container, content, disabledContainer, disabledContentDefault);
        }
        // 16 marks an unspecified color
        long resolvedContainer = containerColor != 16L ? containerColor : defaults.containerColor;
        long resolvedContent = contentColor != 16L ? contentColor : defaults.contentColor;
        long resolvedDisabledContainer = unspecified == 16L ? defaults.disabledContainerColor : unspecified;
        long resolvedDisabledContent = disabledContent == 16L ? defaults.disabledContentColor : disabledContent;
        return new ButtonColorSet(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
    }

    /**
     * Orders two packed values: bit 0 set sorts first; then, if either high-half float is negative
     * or both share bit 1, by that float ascending; otherwise the one with bit 1 set sorts first
     * even when its float is larger. (5.0, bit 1) against (1.0, no bit 1) gives -1, while (5.0,
     * bit 1) against (1.0, bit 1) gives 1.
     */
    public static final int compareColors(long first, long second) {
        boolean firstFlag = isFlagOneSet(first);
        if (firstFlag != isFlagOneSet(second)) {
            return firstFlag ? -1 : 1;
        }

        int sign = (int) Math.signum(unpackFirstFloat(first) - unpackFirstFloat(second));
        if (Math.min(unpackFirstFloat(first), unpackFirstFloat(second)) < 0.0F || isFlagTwoSet(first) == isFlagTwoSet(second)) {
            return sign;
        }

        return isFlagTwoSet(first) ? -1 : 1;
    }

    /**
     * Ratio of paddingInPx to sizeCss per axis, x in the high half and y in the low half,
     * returning the smaller: sizes (200, 100) and (100, 80) give 0.5 and 0.8, so 0.5. A zero size
     * component gives Infinity, or NaN if the other value is also zero, and Math.min returns NaN
     * when either ratio is NaN.
     */
    public static final float minScaleRatio(long sizeCss, long paddingInPx) {
        float scaleX = Float.intBitsToFloat((int) (paddingInPx >> 32)) / Float.intBitsToFloat((int) (sizeCss >> 32));
        float scaleY = Float.intBitsToFloat((int) (paddingInPx & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (sizeCss & 0xFFFFFFFFL));
        return java.lang.Math.min(scaleX, scaleY);
    }

    /**
     * Looks for a content provider answering the LOAD_EMOJI_FONT action that belongs to a system
     * app (ApplicationInfo.FLAG_SYSTEM, value 1) and builds an EmojiFontRequest from its
     * authority, package and signing certificates. Returns null when no such provider exists or
     * its package cannot be found; the latter is also logged through Log.wtf.
     */
    public static EmojiConfigHolder createEmojiCompatConfig(Context cx) {
        NoteWidgetHandler cj1 = new NoteWidgetHandler(10);
        PackageManager pm = cx.getPackageManager();
        Checks.requireNonNull(pm, "Package manager required to locate emoji font provider");
        Intent query = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int i = 0;
        Iterator<ResolveInfo> iterator = pm.queryIntentContentProviders(query, 0).iterator();
        EmojiConfigHolder none;
        ProviderInfo info;
        // look for a content provider from a system app
        while (true) {
            // Providers with no providerInfo, no applicationInfo or no system flag are skipped;
            // the first match ends the loop, and an exhausted iterator leaves info null.
            boolean hasNext = iterator.hasNext();
            none = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo appInfo = info.applicationInfo;
            if (appInfo != null && (appInfo.flags & 1) == 1) {
                break;
            }
        }
        EmojiFontRequest p0;
        if (info != null) {
            try {
                String authority = info.authority;
                String pkg = info.packageName;
                // Each signature becomes its byte array, and the whole set goes in as the single
                // entry of a singleton certificate list.
                Signature[] sigs = cj1.getSignatures(pm, pkg);
                ArrayList signatures = new ArrayList<>();
                int length = sigs.length;
                for (; i < length; i++) {
                    signatures.add(sigs[i].toByteArray());
                }
                List list = Collections.singletonList(signatures);
                // "emojicompat-emoji-font" is the query sent to that provider.
                p0 = new EmojiFontRequest(authority, pkg, "emojicompat-emoji-font", list, null, null);
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", nameNotFoundException);
                p0 = null;
            }
        } else {
            p0 = null;
        }
        return p0 != null ? new EmojiConfigHolder(new EmojiConfig(cx, p0)) : none;
    }

    /**
     * Renders a shadow mask into a bitmap shared through SpanTools static fields. The side is
     * twice the rounded-up radius: radius 3.2 gives ceil 4, then 8. A cached bitmap is kept if
     * both its width and height reach that side; otherwise a new square bitmap and canvas replace
     * it. The shared DrawContext's params are switched to this scope, direction, canvas and bitmap
     * size for the draw calls and then put back.
     */
    public static final BitmapHandle renderShadowMask(DrawScopeRef scope, float radius) {
        int size = (int) (float) Math.ceil(radius) * 2;
        BitmapHandle bitmap = SpanTools.shadowBitmap;
        CanvasWrapper canvas = SpanTools.shadowCanvas;
        DrawContext drawContext = SpanTools.shadowDrawScope;
        reuse: {
            if (bitmap != null && canvas != null) {
                Bitmap current = bitmap.bitmap;
                if (size <= current.getWidth() && size <= current.getHeight()) {
                    break reuse;
                }
            }
            bitmap = BitmapFactoryCompat.create(size, size, 1);
            SpanTools.shadowBitmap = bitmap;
            Canvas emptyCanvas = CanvasHolder.emptyCanvas;
            canvas = new CanvasWrapper();
            canvas.canvas = new Canvas(ThemeTokens.asAndroidBitmap(bitmap));
            SpanTools.shadowCanvas = canvas;
        }
        if (drawContext == null) {
            drawContext = new DrawContext();
            SpanTools.shadowDrawScope = drawContext;
        }
        DrawParams params = drawContext.params;
        LayoutDir layoutDirection = scope.layoutNode.getLayoutDirection();
        Bitmap target = bitmap.bitmap;
        float width = target.getWidth();
        float height = target.getHeight();
        // Packs the bitmap's width into the high and height into the low 32 bits; a reused bitmap
        // may be larger than size, so its actual dimensions are used.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The previous params are saved so the shared DrawContext is left as it was once drawing
        // is done.
        DensityRef savedDensity = params.density;
        LayoutDir savedDirection = params.layoutDirection;
        CanvasTarget savedCanvas = params.canvas;
        long savedSize = params.size;
        params.density = scope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        canvas.save();
        // Fills the whole bitmap first, then draws a rect and a circle using the (radius, radius)
        // pair; the trailing ints are passed as given.
        DrawOps.drawRect(drawContext, ColorValues.black, drawContext.size(), 58);
        DrawOps.drawRect(drawContext, CommonUtils.packColor(4278190080L),
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 120);
        DrawOps.drawCircle(drawContext, CommonUtils.packColor(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0, 120);
        canvas.restore();
        params.density = savedDensity;
        params.layoutDirection = savedDirection;
        params.canvas = savedCanvas;
        params.size = savedSize;
        return bitmap;
    }

    /**
     * Uses the owner's default CreationExtras when it provides a default factory, otherwise
     * EmptyExtras.instance.
     */
    public static final CreationExtras extrasOf(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return EmptyExtras.instance;
    }

    /**
     * Appends a ClickSourceElement for qr2 only when z is true; otherwise ModifierRoot.INSTANCE is
     * appended.
     */
    public static final Modifier conditionalClickable(Modifier modifier, boolean z, MutableInteractionSource qr2) {
        return modifier.then(z ? new ClickSourceElement(qr2) : ModifierRoot.INSTANCE);
    }

    /**
     * The high 32 bits read as a float; the low half is ignored.
     */
    public static final float unpackFirstFloat(long l) {
        return Float.intBitsToFloat((int) (l >> 32));
    }

    /**
     * Tests the bit of value 2.
     */
    public static final boolean isFlagTwoSet(long l) {
        return (l & 2L) != 0L;
    }

    /**
     * Tests the bit of value 1.
     */
    public static final boolean isFlagOneSet(long l) {
        return (l & 1L) != 0L;
    }

    /**
     * The unchecked cast to an erased T lets any Throwable, checked or not, leave a method that
     * does not declare it; the RuntimeException return type only lets callers write throw
     * sneakyThrow(t), since the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
