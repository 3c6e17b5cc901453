package unnamed;

/** The code's name for kotlin.Unit.INSTANCE (read as UnitValue.INSTANCE and UnitValue.instance). */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
