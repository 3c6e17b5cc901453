package unnamed;

/** The code's name for kotlin.Unit.INSTANCE, read as VoidResult.INSTANCE (ContentLambda, FilterSheetContent). */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
