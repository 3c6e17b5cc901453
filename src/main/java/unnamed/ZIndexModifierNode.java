package unnamed;

import unnamed.g7.ComposeNames.LayoutModifierBase;
import unnamed.g7.ComposeNames.LayoutModifier;
import unnamed.g7.ComposeNames.MeasureResult;
import unnamed.g7.ComposeNames.Measurable;
import unnamed.g7.ComposeNames.Placeable;
import unnamed.g7.ComposeNames.EmptyMarker;

public final class ZIndexModifierNode extends LayoutModifierBase implements LayoutModifier {
    public float zIndex;

    @Override
    public final MeasureResult measure(LayoutFactory measure, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        TagInsertBlock placement = new TagInsertBlock(28, placeable, this);
        return measure.createLayout(width, height, EmptyMarker.EMPTY, placement);
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + zIndex + ")";
    }
}
