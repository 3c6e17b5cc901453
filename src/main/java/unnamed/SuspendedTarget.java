package unnamed;

/** A local that SuspendContinuation3 keeps across a suspension; its class is not part of this copy. */
public interface SuspendedTarget {
}
