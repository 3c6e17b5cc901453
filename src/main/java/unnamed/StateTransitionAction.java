/*
 * Supplies transition callbacks. The kind fixed at construction selects the behaviour, and the
 * meaning of the source and target objects depends on that kind. Kinds 0 and 1 pick the animation
 * spec for a phase change, fade and scale respectively, taking it from the entering content held
 * by source or from the exiting content held by target. Any other kind places the source item at
 * the origin and passes on the target box's weight.
 */
package unnamed;

import unnamed.internals.TransitionNames.AbstractFunction;
import unnamed.internals.TransitionNames.PhaseChange;
import unnamed.internals.TransitionNames.Phase;
import unnamed.internals.TransitionNames.TransitionSpec;
import unnamed.internals.TransitionNames.EnterHolder;
import unnamed.internals.TransitionNames.ExitHolder;
import unnamed.internals.TransitionNames.Defaults;
import unnamed.internals.TransitionNames.PlaceScope;
import unnamed.internals.TransitionNames.PlacedItem;
import unnamed.internals.KotlinNames.Done;

public final class StateTransitionAction extends AbstractFunction implements ActionCallback {
    public final int kind;
    public final Object source;
    public final Object target;

    public StateTransitionAction(int kind, Object source, Object target) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object dispatch(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 1: {
                PhaseChange change = (PhaseChange) obj;
                TransitionSpec spec;
                // Entering, from PreEnter to Visible, reads the source's scale. Exiting, from
                // Visible to PostExit, reads the target's scale. Any other change uses the default
                // spec.
                if (change.matches(Phase.PreEnter, Phase.Visible)) {
                    Scale scale = ((EnterHolder) source).content.scale;
                    // Falls back to the default spec when no scale is set or when the scale
                    // carries no spec.
                    return (scale == null || (spec = scale.animationSpec) == null) ? Defaults.spec : spec;
                } else if (change.matches(Phase.Visible, Phase.PostExit)) {
                    Scale scale = ((ExitHolder) target).content.scale;
                    return (scale == null || (spec = scale.animationSpec) == null) ? Defaults.spec : spec;
                } else {
                    return Defaults.spec;
                }
            }
            case 0: {
                PhaseChange change = (PhaseChange) obj;
                TransitionSpec spec;
                // Mirrors kind 1 for fade: entering uses the source's fade and exiting uses the
                // target's, with the same fallback to the default spec.
                if (change.matches(Phase.PreEnter, Phase.Visible)) {
                    Fade fade = ((EnterHolder) source).content.fade;
                    return (fade == null || (spec = fade.animationSpec) == null) ? Defaults.spec : spec;
                } else if (change.matches(Phase.Visible, Phase.PostExit)) {
                    Fade fade = ((ExitHolder) target).content.fade;
                    return (fade == null || (spec = fade.animationSpec) == null) ? Defaults.spec : spec;
                } else {
                    return Defaults.spec;
                }
            }
            default: {
                PlaceScope scope = (PlaceScope) obj;
                MeasuredBox box = (MeasuredBox) target;
                // The item is placed at offset 0, 0, and the box's weight is passed through as the
                // last argument.
                scope.place((PlacedItem) source, 0, 0, box.weight);
                return Done.INSTANCE;
            }
        }
    }
}
