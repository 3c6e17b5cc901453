/*
 * Adapts a compact array-backed map to java.util.Map. The entry, key and value views are built on
 * first request and cached in public fields, so repeated calls return the same view object over
 * this map's storage. The bulk helpers loop over a collection and call the inherited containsKey
 * and remove. putAll grows the hashes and keysAndValues arrays once to fit the combined size, then
 * inserts each entry with put.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;
import unnamed.internals.CollectionNames.CompactArrayMap;
import unnamed.internals.CollectionNames.EntrySetView;

public final class ArrayMapCompat extends CompactArrayMap implements Map {
    /**
     * Cache for entrySet; it stays null until the first call.
     */
    public EntrySetView entries;
    public MapKeySetView keys;
    public MapValuesView values;

    @Override
    public final Set entrySet() {
        EntrySetView entries = this.entries;
        if (entries == null) {
            entries = new EntrySetView(this, 0);
            this.entries = entries;
        }
        return entries;
    }

    public final boolean containsAllKeys(Collection collection) {
        for (Object next : collection) {
            if (!super.containsKey(next)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports a change by comparing sizes before and after. Removing only absent keys, or passing
     * an empty collection, leaves size unchanged and returns false.
     */
    public final boolean removeAllKeys(Collection collection) {
        int oldSize = this.size;
        for (Object next : collection) {
            super.remove(next);
        }
        return oldSize != this.size;
    }

    @Override
    public final Set keySet() {
        MapKeySetView keys = this.keys;
        if (keys == null) {
            keys = new MapKeySetView(this);
            this.keys = keys;
        }
        return keys;
    }

    @Override
    public final void putAll(Map map) {
        int oldSize = this.size;
        // Capacity is grown up front to the sum of both sizes, so keys already present
        // over-allocate instead of causing repeated copies. keysAndValues holds two slots per
        // entry, hence required * 2. Example: size 3 plus a 5-entry map gives hashes of length 8
        // and keysAndValues of length 16.
        int required = map.size() + oldSize;
        int modCount = this.size;
        int[] hashes = this.hashes;
        if (hashes.length < required) {
            this.hashes = Arrays.copyOf(hashes, required);
            keysAndValues = Arrays.copyOf(keysAndValues, required * 2);
        }
        if (this.size != modCount) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        MapValuesView values = this.values;
        if (values == null) {
            values = new MapValuesView(this);
            this.values = values;
        }
        return values;
    }

    public ArrayMapCompat(int var1) {
        super(var1);
    }
}
