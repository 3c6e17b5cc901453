/*
 * Base for read-only collections. Every mutating method throws UnsupportedOperationException,
 * while subclasses supply size, iteration and copyInto. toArray either copies a range straight out
 * of a backing array the subclass exposes, or sizes the destination itself and lets copyInto fill
 * it. The from and to index accessors throw unless a subclass overrides them.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;
import unnamed.internals.PlayNames.ReadOnlyIterator;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    /**
     * Passed by toArray() as a zero-length template. For an empty collection the array is returned
     * as is, so every caller of toArray() on an empty instance gets this same array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract int copyInto(Object[] destination);

    public abstract ReadOnlyIterator createIterator();

    public abstract boolean isEmptyView();

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int getToIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * A subclass that returns an array here must also override getFromIndex and getToIndex,
     * because toArray calls both and the defaults throw.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // Spliterators.spliterator adds SIZED and SUBSIZED to the given characteristics and takes
        // the exact count from size().
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Objects.requireNonNull(objArr);
        int size = size();
        int length = objArr.length;
        // When the destination is too small, a new array with the destination's component type is
        // built instead of filling the given one.
        if (length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                // copyOfRange with the destination's class keeps the caller's array type; copyInto
                // is skipped because the range copy already holds the elements.
                return Arrays.copyOfRange(backingArray, getFromIndex(), getToIndex(), objArr.getClass());
            }
            // Shrinking to zero first means the following copyOf yields size slots that are all
            // null. For example, a length-2 String array and size 5 give five null String slots,
            // rather than two old entries followed by nulls.
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // The slot right after the last element is set to null, and any later slots are left
            // as they were.
            objArr[size] = null;
        }
        copyInto(objArr);
        return objArr;
    }
}
