/*
 * Presents the keys of an ArrayMapCompat as a Set that has no storage of its own. Every read goes
 * to the map's size, keyAt, indexOf and key-containment helpers, and remove, removeAll, retainAll
 * and clear change the map itself. Adding is rejected, since a key alone carries no value to
 * store.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import unnamed.internals.CollectionNames.ArrayMapBase;
import unnamed.internals.CollectionNames.ArrayMapIterator;

public final class MapKeySetView implements Set {
    public final ArrayMapCompat map;

    public MapKeySetView(ArrayMapCompat arrayMapCompat) {
        this.map = arrayMapCompat;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        ArrayMapCompat arrayMapCompat = this.map;
        // Returns true for any Set with the same size that holds every key. A ClassCastException
        // or NullPointerException thrown while checking containment is treated as not equal and is
        // not propagated.
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (arrayMapCompat.size == set.size() && arrayMapCompat.containsAllKeys(set)) {
                    return true;
                }
            } catch (ClassCastException ignored) {
            } catch (NullPointerException ignored) {
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        ArrayMapBase arrayMap = this.map;
        int hash = 0;
        // Sums the key hashes, with null counting as 0, so the result equals that of any other Set
        // holding the same keys, as the Set contract requires.
        for (int i = arrayMap.size - 1; -1 < i; i--) {
            Object key = arrayMap.keyAt(i);
            hash += key != null ? key.hashCode() : 0;
        }
        return hash;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 0);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        ArrayMapBase arrayMap = this.map;
        // A key that is absent gives a negative index, and the map is left untouched.
        int index = arrayMap.indexOf(obj);
        if (index < 0) {
            return false;
        }
        arrayMap.removeAt(index);
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        ArrayMapBase arrayMap = this.map;
        int i = arrayMap.size;
        int i2 = i - 1;
        if (i2 < 0) {
            return false;
        }
        // Walks from the last index down, so removing a slot never shifts a slot that is still to
        // be visited. For keys a, b, c and a collection holding only b: index 2 removes c, index 1
        // keeps b and index 0 removes a. The size drops from 3 to 1, so true is returned. An empty
        // map returns false at once.
        while (true) {
            if (!collection.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
            }
            if (i2 == 0) {
                return i != arrayMap.size;
            }
            i2--;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        ArrayMapBase arrayMap = this.map;
        int i = arrayMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        ArrayMapBase arrayMap = this.map;
        int i = arrayMap.size;
        // An argument that is too small is replaced by a new array of the same component type,
        // sized to the key count. A larger one gets null written just past the last key, and its
        // remaining slots are left as they were.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
