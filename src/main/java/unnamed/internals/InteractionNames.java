package unnamed.internals;

import static unnamed.internals.Names.standIn;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Names of foundation's interactions as EventCollector (material's interaction collectors) reads them: the ending
 * interactions hold the starting one in a field (a).
 */
public final class InteractionNames {
    private InteractionNames() {
    }

    /** foundation's Interaction. */
    public interface Event extends Interaction {
    }

    /** HoverInteraction.Enter. */
    public static final class EventStart implements Event {
    }

    /** HoverInteraction.Exit. */
    public static final class EventEnd implements Event {
        public EventStart a;
    }

    /** FocusInteraction.Focus. */
    public static final class FocusEvent implements Event {
    }

    /** FocusInteraction.Unfocus. */
    public static final class FocusRelease implements Event {
        public FocusEvent a;
    }

    /** DragInteraction.Start. */
    public static final class DragEvent implements Event {
    }

    /** DragInteraction.Stop. */
    public static final class DragEnd implements Event {
        public DragEvent a;
    }

    /** DragInteraction.Cancel. */
    public static final class DragCancel implements Event {
        public DragEvent a;
    }

    /** PressInteraction.Press. */
    public static final class PressEvent implements Event {
    }

    /** PressInteraction.Release. */
    public static final class PressRelease implements Event {
        public PressEvent a;
    }

    /** PressInteraction.Cancel. */
    public static final class PressCancel implements Event {
        public PressEvent a;
    }

    /** compose's SnapshotStateList of the current interactions. */
    public static final class TrackedSet {
        public boolean add(Object element) {
            throw standIn();
        }

        public boolean remove(Object element) {
            throw standIn();
        }
    }
}
