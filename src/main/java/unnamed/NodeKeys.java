package unnamed;

/**
 * ComposeUiNode.Companion's node setters under AppComposeUtilsKt's names, typed as the code declares them
 * (IndexedOperation kinds 0 to 3 call the real setters).
 */
public final class NodeKeys {
    public static final IndexedOperation setMeasurePolicy = new IndexedOperation(0, (byte) 0);
    public static final IndexedOperation setLocalMap = new IndexedOperation(1, (byte) 0);
    public static final IndexedOperation setCompositeKeyHash = new IndexedOperation(2, (byte) 0);
    public static final IndexedOperation setModifier = new IndexedOperation(3, (byte) 0);

    private NodeKeys() {
    }
}
