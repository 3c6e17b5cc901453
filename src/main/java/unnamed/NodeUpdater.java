package unnamed;

import androidx.compose.runtime.Composer;

/** The node Updater as SettingsContent calls it: set = Updater.set, applyKeyHash = the key-hash step (Updater.endNode). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer) {
        Updater.endNode(composer);
    }
}
