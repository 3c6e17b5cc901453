package unnamed;

/** A static singleton of AppComposeUtilsKt (`new FlagState(value)`) that nothing reads; which library value it was is not known. */
public final class FlagState {
    public final boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }
}
