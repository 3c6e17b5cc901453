/*
 * Holds a packed size, a size mode and child entries kept in the inherited entries list. copy
 * makes a deep copy by calling copy on every child. The modifier is never stored on the box
 * itself: getModifier borrows it from a sole child or else builds a zero-size constraint, and
 * setModifier always throws.
 */
package unnamed;

import java.util.ArrayList;
import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.SizeMode;
import kotlin.collections.CollectionsKt;
import unnamed.internals.GlanceNames.TextModifierCopy;
import unnamed.internals.GlanceNames.ModifierBuilder;
import unnamed.internals.GlanceNames.SizeConstraint;
import unnamed.internals.GlanceNames.Constraints;
import unnamed.internals.GlanceNames.SizeModes;
import unnamed.internals.GlanceNames.SizeFormatter;

public final class EmittableSizeBox extends BoundedLogBuffer {
    public long size;
    public SizeMode sizeMode;

    public EmittableSizeBox() {
        super(3);
        // NaN in both packed float halves
        this.size = 9205357640488583168L;
        this.sizeMode = SizeModes.Wrap;
    }

    @Override // unnamed.TextModifierCopy
    public final TextModifierCopy copy() {
        EmittableSizeBox emittableSizeBox = new EmittableSizeBox();
        emittableSizeBox.size = this.size;
        emittableSizeBox.sizeMode = this.sizeMode;
        // Each child is copied rather than shared, so the new box and this one never hold the same
        // child objects; the capacity hint is the current child count, since entries is a
        // Collection.
        ArrayList arrayList = this.entries;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int count = arrayList.size();
        int i = 0;
        while (i < count) {
            Object entry = arrayList.get(i);
            i++;
            arrayList2.add(((TextModifierCopy) entry).copy());
        }
        emittableSizeBox.entries.addAll(arrayList2);
        return emittableSizeBox;
    }

    @Override // unnamed.TextModifierCopy
    public final GlanceModifier getModifier() {
        GlanceModifier modifier;
        ArrayList arrayList = this.entries;
        // Only a box with exactly one child uses that child's modifier. With zero children, two or
        // more, or a sole child whose modifier is null, it falls back to a fresh builder holding a
        // zero size constraint.
        TextModifierCopy child = arrayList.size() == 1 ? (TextModifierCopy) arrayList.get(0) : null;
        return (child == null || (modifier = child.getModifier()) == null) ? new ModifierBuilder().then(new SizeConstraint(Constraints.Zero)) : modifier;
    }

    @Override // unnamed.TextModifierCopy
    public final void setModifier(GlanceModifier modifier2) {
        throw new IllegalAccessError("You cannot set the modifier of an EmittableSizeBox");
    }

    @Override
    public final String toString() {
        return "EmittableSizeBox(size=" + SizeFormatter.format(this.size) + ", sizeMode=" + this.sizeMode + ", children=[\n" + toIndentedString() + "\n])";
    }
}
