/*
 * Layout modifier that measures its one child with the incoming constraints unchanged and reports
 * exactly the child's width and height. Placement goes to a StateTransitionAction built with the
 * placeable and this node, so weight and payload are reachable when placing.
 */
package unnamed;

import unnamed.internals.ComposeNames.LayoutModifier;
import unnamed.internals.ComposeNames.LayoutModifierBase;
import unnamed.internals.ComposeNames.MeasureResult;
import unnamed.internals.ComposeNames.Measurable;
import unnamed.internals.ComposeNames.Placeable;
import unnamed.internals.ComposeNames.EmptyMarker;

public final class MeasuredBox extends LayoutModifierBase implements LayoutModifier {
    public float weight;
    public Object payload;

    @Override
    public final MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyMarker.INSTANCE, new StateTransitionAction(2, placeable, this));
    }
}
