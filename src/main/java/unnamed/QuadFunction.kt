package unnamed

/** kotlin's Function4 under ListItemContent's name: lazy item content (scope, index, composer, changed). */
interface QuadFunction : (Any?, Any?, Any?, Any?) -> Any?
