package unnamed;

/** A static singleton of AppComposeUtilsKt (`new IndexedToken(value)`) that nothing reads; which library value it was is not known. */
public final class IndexedToken {
    public final int value;

    public IndexedToken(int value) {
        this.value = value;
    }
}
