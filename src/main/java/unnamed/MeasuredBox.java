package unnamed;

import unnamed.internals.ComposeNames.LayoutModifierBase;
import unnamed.internals.ComposeNames.Measurable2;
import unnamed.internals.ComposeNames.MeasureResult;
import unnamed.internals.ComposeNames.Measurable;
import unnamed.internals.ComposeNames.Node2;
import unnamed.internals.ComposeNames.EmptyMarker;

public final class MeasuredBox extends LayoutModifierBase implements Measurable2 {
    public float weight;
    public Object payload;

    @Override
    public final MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        Node2 placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyMarker.INSTANCE, new StateTransitionAction(2, placeable, this));
    }
}
