package unnamed

/** A node setter (kotlin Function2 (node, value)) under the code's name. */
interface NodeSetter : (Any?, Any?) -> Unit

/** A node factory (kotlin Function0) under the code's name. */
interface NodeConstructor : () -> Any?
