/*
 * Captures every argument of a text field render call at construction, and replays them each time
 * the composer invokes it. The invoke takes the composer and a boxed changed value, which is only
 * unboxed. It forwards the stored fields to TextComposables.render in the same order, with
 * imeFlags and flags passed through updateFlags before use.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

import unnamed.appcomposeutils.StyledText;
import unnamed.internals.ComposeNames.ViewModifier;
import unnamed.internals.ComposeNames.ComposeContext;
import unnamed.internals.ComposeNames.StringFallbacksKt;
import unnamed.internals.ComposeNames.KeyboardConfig;

public final class TextFieldInvoker implements BiSuspendFunction {
    public final ViewModifier layoutState;
    public final StyledText text;
    public final ActionCallback onChange;
    public final boolean singleLine;
    public final Map decorations;
    public final TextStyleSpan offsetMapping;
    public final int minLines;
    public final boolean enabled;
    public final int maxLines;
    public final int visualTransformationId;
    public final KeyboardConfig keyboardOptions;
    public final ActionCallback onImeAction;
    public final int imeFlags;
    public final int flags;

    /**
     * All fields are stored as given, with no checks. decorations is a Map reference, and later
     * changes to that map are seen by every render.
     */
    public TextFieldInvoker(ViewModifier layoutState, StyledText text, ActionCallback onChange, boolean singleLine, Map decorations, TextStyleSpan offsetMapping, int minLines, boolean enabled, int maxLines, int visualTransformationId, KeyboardConfig keyboardOptions, ActionCallback onImeAction, int imeFlags, int flags) {
        this.layoutState = layoutState;
        this.text = text;
        this.onChange = onChange;
        this.singleLine = singleLine;
        this.decorations = decorations;
        this.offsetMapping = offsetMapping;
        this.minLines = minLines;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.visualTransformationId = visualTransformationId;
        this.keyboardOptions = keyboardOptions;
        this.onImeAction = onImeAction;
        this.imeFlags = imeFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ComposeContext composer = (ComposeContext) composerValue;
        ((Integer) changedValue).getClass();
        // imeFlags gets its lowest bit set before updateFlags, so the render receives flags with
        // bit 0 on even when the stored value had it off. For example, a stored 4 is passed on as
        // 5. flags goes through updateFlags unchanged.
        TextComposables.render(this.layoutState, this.text, this.onChange, this.singleLine, this.decorations, this.offsetMapping, this.minLines, this.enabled, this.maxLines, this.visualTransformationId, this.keyboardOptions, this.onImeAction, composer, StringFallbacksKt.updateFlags(this.imeFlags | 1), StringFallbacksKt.updateFlags(this.flags));
        return Unit.INSTANCE;
    }
}
