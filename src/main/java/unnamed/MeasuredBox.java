package unnamed;

import unnamed.g7.ComposeNames.LayoutModifierBase;
import unnamed.g7.ComposeNames.Measurable2;
import unnamed.g7.ComposeNames.MeasureResult;
import unnamed.g7.ComposeNames.Measurable;
import unnamed.g7.ComposeNames.Node2;
import unnamed.g7.ComposeNames.EmptyMarker;

public final class MeasuredBox extends LayoutModifierBase implements Measurable2 {
    public float weight;
    public Object payload;

    @Override
    public final MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        Node2 placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyMarker.INSTANCE, new StateTransitionAction(2, placeable, this));
    }
}
