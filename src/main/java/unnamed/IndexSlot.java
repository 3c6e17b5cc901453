package unnamed;

/** A static singleton of AppComposeUtilsKt (`new IndexSlot(value)`) that nothing reads; which library value it was is not known. */
public final class IndexSlot {
    public final int value;

    public IndexSlot(int value) {
        this.value = value;
    }
}
