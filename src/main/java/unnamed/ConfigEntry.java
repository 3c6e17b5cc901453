package unnamed;

/** The value of the third flow that SuspendCopyLambda combines; its class is not part of this copy. */
public interface ConfigEntry {
}
