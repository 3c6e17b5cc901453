/*
 * Flow collector that keeps targets in step with interaction events: an event of a starting type
 * is added, and an ending or cancelling event removes the object held in its a field. kind picks
 * which event families count: 0 takes the EventStart, Focus and Drag families, 1 and 2 add the
 * Press family to those, and any other value takes only Drag and Press. Events of any other type
 * leave targets alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.internals.InteractionNames.Event;
import unnamed.internals.InteractionNames.EventStart;
import unnamed.internals.InteractionNames.EventEnd;
import unnamed.internals.InteractionNames.FocusEvent;
import unnamed.internals.InteractionNames.FocusRelease;
import unnamed.internals.InteractionNames.DragEvent;
import unnamed.internals.InteractionNames.DragEnd;
import unnamed.internals.InteractionNames.DragCancel;
import unnamed.internals.InteractionNames.PressEvent;
import unnamed.internals.InteractionNames.PressRelease;
import unnamed.internals.InteractionNames.PressCancel;
import unnamed.internals.InteractionNames.TrackedSet;

public final class EventCollector implements FlowCollector {
    /**
     * Fixed at construction and switched on for every event, so one collector applies one filter
     * for its whole life.
     */
    public final int kind;
    /**
     * The reference passed in is stored as given and emit changes it in place, so the caller that
     * built it sees every addition and removal.
     */
    public final TrackedSet targets;

    public EventCollector(TrackedSet targets, int kind) {
        this.kind = kind;
        this.targets = targets;
    }

    /**
     * Called once per flow value. The value is cast to Event first, so any other type raises
     * ClassCastException before targets is touched. The method returns Unit.INSTANCE directly and
     * does not suspend.
     */
    public final Object emit(Object inputEvent, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // An event outside the chosen families passes every test and leaves targets unchanged.
        // Every branch returns Unit.INSTANCE.
        switch (kind) {
            // The instanceof chain is ordered, so an object matching several types is handled by
            // the first test it passes; for example, a type that is both an EventStart and a
            // DragEnd would be added, not removed.
            case 0: {
                Event event = (Event) inputEvent;
                if (event instanceof EventStart) {
                    targets.add(event);
                } else {
                    if (event instanceof EventEnd) {
                        // Removal uses the ending event's a field, not the ending event itself.
                        targets.remove(((EventEnd) event).a);
                    } else if (event instanceof FocusEvent) {
                        targets.add(event);
                    } else {
                        if (event instanceof FocusRelease) {
                            targets.remove(((FocusRelease) event).a);
                        } else if (event instanceof DragEvent) {
                            targets.add(event);
                        } else {
                            if (event instanceof DragEnd) {
                                targets.remove(((DragEnd) event).a);
                            } else if (event instanceof DragCancel) {
                                // A drag cancel removes in the same way as a drag end.
                                targets.remove(((DragCancel) event).a);
                            }
                        }
                    }
                }
                return unit;
            }
            // Kind 1 is the kind 0 chain with the Press family tested at its end.
            case 1: {
                Event event = (Event) inputEvent;
                if (event instanceof EventStart) {
                    targets.add(event);
                } else {
                    if (event instanceof EventEnd) {
                        targets.remove(((EventEnd) event).a);
                    } else if (event instanceof FocusEvent) {
                        targets.add(event);
                    } else {
                        if (event instanceof FocusRelease) {
                            targets.remove(((FocusRelease) event).a);
                        } else if (event instanceof DragEvent) {
                            targets.add(event);
                        } else {
                            if (event instanceof DragEnd) {
                                targets.remove(((DragEnd) event).a);
                            } else if (event instanceof DragCancel) {
                                targets.remove(((DragCancel) event).a);
                            } else {
                                if (event instanceof PressEvent) {
                                    targets.add(event);
                                } else {
                                    if (event instanceof PressRelease) {
                                        targets.remove(((PressRelease) event).a);
                                    } else if (event instanceof PressCancel) {
                                        // A press cancel removes in the same way as a press
                                        // release.
                                        targets.remove(((PressCancel) event).a);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            // Same chain as kind 1, test for test, so kinds 1 and 2 give identical results.
            case 2: {
                Event event = (Event) inputEvent;
                if (event instanceof EventStart) {
                    targets.add(event);
                } else {
                    if (event instanceof EventEnd) {
                        targets.remove(((EventEnd) event).a);
                    } else if (event instanceof FocusEvent) {
                        targets.add(event);
                    } else {
                        if (event instanceof FocusRelease) {
                            targets.remove(((FocusRelease) event).a);
                        } else if (event instanceof DragEvent) {
                            targets.add(event);
                        } else {
                            if (event instanceof DragEnd) {
                                targets.remove(((DragEnd) event).a);
                            } else if (event instanceof DragCancel) {
                                targets.remove(((DragCancel) event).a);
                            } else {
                                if (event instanceof PressEvent) {
                                    targets.add(event);
                                } else {
                                    if (event instanceof PressRelease) {
                                        targets.remove(((PressRelease) event).a);
                                    } else if (event instanceof PressCancel) {
                                        targets.remove(((PressCancel) event).a);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            // Any value other than 0, 1 or 2, negatives included, lands here; EventStart and Focus
            // events fall through every test, so only drag and press events change targets.
            default: {
                Event event = (Event) inputEvent;
                if (event instanceof DragEvent) {
                    targets.add(event);
                } else {
                    if (event instanceof DragEnd) {
                        targets.remove(((DragEnd) event).a);
                    } else if (event instanceof DragCancel) {
                        targets.remove(((DragCancel) event).a);
                    } else {
                        if (event instanceof PressEvent) {
                            targets.add(event);
                        } else {
                            if (event instanceof PressRelease) {
                                targets.remove(((PressRelease) event).a);
                            } else if (event instanceof PressCancel) {
                                targets.remove(((PressCancel) event).a);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
