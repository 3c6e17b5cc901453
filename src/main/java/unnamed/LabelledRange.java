/*
 * Pairs a label with two semantics keys, one named by the label and one by the label plus "
 * maximum", so "Size" yields "Size" and "Size maximum"; toString returns the bare label.
 */
package unnamed;

import unnamed.internals.OtherNames.LabelledKey;
import unnamed.internals.OtherNames.SemanticsKey;

public final class LabelledRange implements LabelledKey {
    public final String label;
    public final SemanticsKey baseKey;
    public final SemanticsKey maximumKey;

    public LabelledRange(String label) {
        this.label = label;
        this.baseKey = new SemanticsKey(label);
        String maximumLabel = label.concat(" maximum");
        this.maximumKey = new SemanticsKey(maximumLabel);
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
