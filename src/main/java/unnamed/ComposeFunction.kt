package unnamed

/** kotlin's Function3 under FilterSheetContent's and TaskEditorPage's name: (scope, composer, changed) bodies. */
interface ComposeFunction : (Any?, Any?, Any?) -> Any?

/** kotlin's Function3 under SettingsContent's name. */
interface TriFunction : (Any?, Any?, Any?) -> Any?
