/*
 * Wraps another TransformationMethod so shown text goes first through that delegate and then, once
 * the emoji processor reports load state 1, through the processor over its whole length; focus
 * changes go only to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import unnamed.internals.AndroidxNames.EmojiProcessor;

public final class AllCapsTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    public AllCapsTransformation(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the source is shown as is, skipping both the delegate and emoji
        // processing.
        if(view.isInEditMode()) {
            return source;
        }
        TransformationMethod delegate = this.delegate;
        if(delegate != null) {
            source = delegate.getTransformation(source, view);
        }
        // A null result from the delegate is returned unchanged; the processor runs only when its
        // load state is exactly 1, otherwise the delegate's text is returned.
        if(source != null && EmojiProcessor.get().getLoadState() == 1) {
            EmojiProcessor processor = EmojiProcessor.get();
            int length = source.length();
            return processor.process(0, length, 0, source);
        }
        return source;
    }

    @Override  // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod delegate = this.delegate;
        if(delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
