/*
 * Builds, once when the class loads, a lookup table from QuickAction ordinals to when-branch
 * numbers.
 */
package unnamed;

/** The editor's `when (quickAction)` mapping: QuickAction ordinal to branch 1..5. */
public final class SwitchMaps {
    public static final int[] QUICK_ACTION;

    static {
        // The array has one slot per QuickAction constant. A constant not listed below keeps 0,
        // which matches none of the branches.
        int[] map = new int[QuickAction.values().length];
        map[QuickAction.Color.ordinal()] = 1;
        map[QuickAction.Folder.ordinal()] = 2;
        map[QuickAction.Tags.ordinal()] = 3;
        map[QuickAction.Templates.ordinal()] = 4;
        map[QuickAction.LockToggle.ordinal()] = 5;
        QUICK_ACTION = map;
    }

    private SwitchMaps() {
    }
}
