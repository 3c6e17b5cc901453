/*
 * Collection view over the values of an array-backed map: reads, removals and clear act straight
 * on the map, while add and addAll always throw UnsupportedOperationException. Removing a value
 * removes its whole key-value entry.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import unnamed.internals.CollectionNames.ArrayMapBase;
import unnamed.internals.CollectionNames.ArraySetIterator;

public final class MapValuesView implements Collection {
    public final ArrayMapCompat map;

    public MapValuesView(ArrayMapCompat map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clears the whole map, keys included, not only the values.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.indexOfValue(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Returns false at the first missing element; an empty argument gives true.
        for(Object element : elements) {
            if(!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object element) {
        ArrayMapBase arrayMap = this.map;
        // Only one entry goes per call, the one at the index indexOfValue returns, even if other
        // keys hold an equal value.
        int index = arrayMap.indexOfValue(element);
        if(index >= 0) {
            arrayMap.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean changed = false;
        ArrayMapBase arrayMap = this.map;
        int size = arrayMap.size;
        for(int i = 0; i < size; ++i) {
            if(elements.contains(arrayMap.valueAt(i))) {
                // After removeAt the later entries move down one slot, so i and size step back to
                // test the entry now at i: with values [a, b, c] and a, b to remove, a goes at i
                // 0, b then sits at 0 and goes, leaving [c].
                arrayMap.removeAt(i);
                --i;
                --size;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean changed = false;
        ArrayMapBase arrayMap = this.map;
        int size = arrayMap.size;
        for(int i = 0; i < size; ++i) {
            // Same shifting as removeAll with the test inverted: entries whose value is not in
            // elements are removed.
            if(!elements.contains(arrayMap.valueAt(i))) {
                arrayMap.removeAt(i);
                --i;
                --size;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMapBase arrayMap = this.map;
        int size = arrayMap.size;
        // A too-small array is swapped for a new one of the same component type, sized exactly to
        // the map.
        if(array.length < size) {
            array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
        }
        for(int i = 0; i < size; ++i) {
            array[i] = arrayMap.valueAt(i);
        }
        // When the array is larger, the slot just after the last value is set to null, as the
        // Collection.toArray contract asks, so callers can find the end; slots beyond it are left
        // untouched.
        if(array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapBase arrayMap = this.map;
        int size = arrayMap.size;
        Object[] array = new Object[size];
        for(int i = 0; i < size; ++i) {
            array[i] = arrayMap.valueAt(i);
        }
        return array;
    }
}
