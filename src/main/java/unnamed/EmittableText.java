/*
 * Text element holding a Glance modifier next to the inherited text, style and maxLines; it starts
 * with the default modifier, and copy yields a new instance carrying those four values.
 */
package unnamed;

import androidx.glance.GlanceModifier;
import unnamed.internals.GlanceNames.TextModifierBase;
import unnamed.internals.GlanceNames.TextModifierCopy;
import unnamed.internals.GlanceNames.ModifierDefaults;

public final class EmittableText extends TextModifierBase {
    public GlanceModifier modifier;

    public EmittableText() {
        this.modifier = ModifierDefaults.INSTANCE;
    }

    @Override
    public final TextModifierCopy copy() {
        // Shallow copy: the new instance shares the modifier, text and style references of the
        // original, so only reassigning fields separates them.
        EmittableText copy = new EmittableText();
        copy.modifier = this.modifier;
        copy.text = this.text;
        copy.style = this.style;
        copy.maxLines = this.maxLines;
        return copy;
    }

    @Override
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(GlanceModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        return "EmittableText(" + this.text + ", style=" + this.style + ", modifier=" + this.modifier + ", maxLines=" + this.maxLines + ")";
    }
}
