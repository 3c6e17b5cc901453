package unnamed;

/** The code's name for kotlin.Unit.INSTANCE, read as ea3.a. */
public final class ea3 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private ea3() {
    }
}
