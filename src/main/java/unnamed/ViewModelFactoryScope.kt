package unnamed

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's Scope as the code calls it: `get(type, qualifier)` without parameters. Equal when the scope is. */
class ViewModelFactoryScope(@JvmField val scope: Scope) {
    fun get(type: KClass<*>, qualifier: Qualifier?): Any = scope.get(type, qualifier, null)

    override fun equals(other: Any?) = other is ViewModelFactoryScope && other.scope === scope
    override fun hashCode() = System.identityHashCode(scope)
}
