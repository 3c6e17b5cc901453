/*
 * Key made of a name and a kind. Equality and hashing use both fields, so two keys match only when
 * both the kind and the name are equal.
 */
package unnamed;

import unnamed.internals.OtherNames.KeyKind;

public final class CompositeKey {
    public String name;
    public KeyKind kind;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompositeKey)) {
            return false;
        }
        CompositeKey var2 = (CompositeKey) other;
        if (this.kind != var2.kind) {
            return false;
        }
        return this.name.equals(var2.name);
    }

    @Override
    public final int hashCode() {
        // hash = 31 * name.hashCode() + kind.hashCode(). A null name or kind throws
        // NullPointerException here.
        int nameHash = this.name.hashCode() * 31;
        return this.kind.hashCode() + nameHash;
    }
}
