package unnamed;

/** The icon builders' outlined "new path, moveTo(x, y)". */
public final class StringFormat {
    private StringFormat() {
    }

    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }
}
