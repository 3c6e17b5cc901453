/*
 * The five quick actions, declared in the order that sets their ordinal values.
 */
package unnamed;

public enum QuickAction {
    Color,
    Folder,
    Tags,
    Templates,
    LockToggle
}
