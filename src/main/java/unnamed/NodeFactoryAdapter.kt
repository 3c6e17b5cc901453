package unnamed

/** Merged node factories (Function0) selected by kind: 1 creates the node with the remembered factory. */
class NodeFactoryAdapter(val kind: Int, private val factory: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> factory()
        else -> throw IllegalArgumentException("NodeFactoryAdapter kind $kind")
    }
}
