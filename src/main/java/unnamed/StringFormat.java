package unnamed;

/** String concatenation, and the icon builders' outlined "new path, moveTo(x, y)". */
public final class StringFormat {
    private StringFormat() {
    }

    /** String concatenation of three parts, as MultiFunction's string templates compile it. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }
}
