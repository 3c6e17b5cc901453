package unnamed;

import unnamed.internals.ComposeNames.bq1;
import unnamed.internals.ComposeNames.up1;
import unnamed.internals.ComposeNames.zd1;
import unnamed.internals.ComposeNames.h83;
import unnamed.internals.ComposeNames.z61;

final class g83 extends bq1 {
    public final zd1 a;

    public g83(zd1 zd1Var) {
        this.a = zd1Var;
    }

    @Override
    public final up1 g() {
        h83 h83Var = new h83();
        h83Var.s = this.a;
        return h83Var;
    }

    /**
     * Equality and hashCode depend only on a. Two elements with equal a are interchangeable.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof g83)) {
            return false;
        }
        return z61.r(this.a, ((g83) obj).a);
    }

    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final void h(up1 node) {
        ((h83) node).s = this.a;
    }

    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.a + ")";
    }
}
