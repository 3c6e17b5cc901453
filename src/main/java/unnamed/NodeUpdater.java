package unnamed;

/** The node Updater under SettingsContent's names: S = Updater.set, Q = the key-hash step (Updater.endNode). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void S(NodeSetter setter, MinifiedComposer composer, Object value) {
        Updater.set(setter, composer.runtime, value);
    }

    public static void Q(MinifiedComposer composer) {
        Updater.endNode(composer.runtime);
    }
}
