/*
 * Gives androidx.collection internals Java names: an array-map base whose size, hash array and
 * key/value array are public fields, a sized subclass, a set view and iterators over it, and
 * static forwarders to the ScatterMap capacity helpers, the shared empty long array and an
 * argument-check thrower. The map methods and view operations here never return normally, since
 * each throws what standIn() builds. Only the constants and forwarders in the last three classes
 * do real work.
 */
package unnamed.internals;

import static unnamed.internals.Names.standIn;

import androidx.collection.LongSetKt;
import androidx.collection.ScatterMapKt;
import androidx.collection.internal.RuntimeHelpersKt;

import java.util.AbstractSet;
import java.util.Iterator;

import unnamed.ArrayMapCompat;

/** Names of androidx.collection internals (ArrayMapCompat and its views, LongHashSet). */
public final class CollectionNames {
    private CollectionNames() {
    }

    /** collection's SimpleArrayMap as the views read it (size, hashes, keysAndValues as fields). */
    public abstract static class ArrayMapBase {
        /**
         * A public field separate from the size() method; nothing in this class ties the two
         * together.
         */
        public int size;
        public int[] hashes;
        public Object[] keysAndValues;

        public int size() {
            throw standIn();
        }

        public boolean isEmpty() {
            throw standIn();
        }

        public boolean containsKey(Object key) {
            throw standIn();
        }

        public boolean containsValue(Object value) {
            throw standIn();
        }

        public Object get(Object key) {
            throw standIn();
        }

        public Object put(Object key, Object value) {
            throw standIn();
        }

        public Object remove(Object key) {
            throw standIn();
        }

        public void clear() {
            throw standIn();
        }

        public Object keyAt(int index) {
            throw standIn();
        }

        public Object valueAt(int index) {
            throw standIn();
        }

        /** SimpleArrayMap.indexOfKey. */
        public int indexOf(Object key) {
            throw standIn();
        }

        public int indexOfValue(Object value) {
            throw standIn();
        }

        public Object removeAt(int index) {
            throw standIn();
        }
    }

    /** SimpleArrayMap under ArrayMapCompat's name. */
    public abstract static class CompactArrayMap extends ArrayMapBase {
        /**
         * The capacity argument is ignored, so a new map keeps size 0 and null hashes and
         * keysAndValues.
         */
        public CompactArrayMap(int capacity) {
        }
    }

    /** Merged view of ArrayMap; kind 0 is its entry set. */
    public static final class EntrySetView extends AbstractSet {
        /**
         * Map and kind are discarded, so a view created here cannot report or iterate any entries.
         */
        public EntrySetView(ArrayMapCompat map, int kind) {
        }

        @Override
        public Iterator iterator() {
            throw standIn();
        }

        @Override
        public int size() {
            throw standIn();
        }
    }

    /** collection's merged index-based iterator of ArrayMap: kind 0 over the keys. */
    public static class ArrayMapIterator implements Iterator {
        /**
         * Both arguments are dropped, and hasNext and next always throw.
         */
        public ArrayMapIterator(ArrayMapBase map, int kind) {
        }

        @Override
        public boolean hasNext() {
            throw standIn();
        }

        @Override
        public Object next() {
            throw standIn();
        }
    }

    /** The same iterator under MapValuesView's name: kind 1 over the values. */
    public static final class ArraySetIterator extends ArrayMapIterator {
        /**
         * Passes both arguments to the base constructor and overrides nothing, so it behaves
         * exactly like ArrayMapIterator.
         */
        public ArraySetIterator(ArrayMapBase map, int kind) {
            super(map, kind);
        }
    }

    /** collection's ScatterMap helpers: a = EmptyGroup; d, c and a(int) the capacity computations. */
    public static final class SetConstants {
        /**
         * Read once from ScatterMapKt when the class initialises.
         */
        public static final long[] a = ScatterMapKt.EmptyGroup;

        /**
         * Each of d, c and a(int) forwards its argument to the matching ScatterMapKt function and
         * returns the result unchanged. The method a(int) can share its name with the field a
         * because Java keeps fields and methods in separate namespaces.
         */
        public static int d(int capacity) {
            return ScatterMapKt.unloadedCapacity(capacity);
        }

        public static int c(int capacity) {
            return ScatterMapKt.normalizeCapacity(capacity);
        }

        public static int a(int capacity) {
            return ScatterMapKt.loadedCapacity(capacity);
        }
    }

    /** collection's EmptyLongArray. */
    public static final class LongConstants {
        /**
         * Read once from LongSetKt.getEmptyLongArray when the class initialises.
         */
        public static final long[] a = LongSetKt.getEmptyLongArray();
    }

    /** collection's throw helpers. */
    public static final class ThrowHelpers {
        /**
         * Passes the message unchanged to RuntimeHelpersKt.throwIllegalArgumentException.
         */
        public static void o(String message) {
            RuntimeHelpersKt.throwIllegalArgumentException(message);
        }
    }
}
