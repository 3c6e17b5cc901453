/*
 * Open-addressing set of primitive longs. Each table position has one control byte, packed eight
 * to a long in control, and its value sits at the same index in slots. Lookups read eight control
 * bytes at a time from any byte offset, filter them with bit masks, and jump onward in growing
 * steps until a group ends the chain. equals, hashCode and toString walk control word by word and
 * treat a byte below 128 as an occupied position.
 */
package unnamed;

import java.util.Arrays;
import unnamed.internals.CollectionNames.SetConstants;
import unnamed.internals.CollectionNames.LongConstants;
import unnamed.internals.CollectionNames.ThrowHelpers;

public final class LongHashSet {
    // Number of elements in the set.
    public int size;

    // Slots that can still be filled before the table has to grow.
    public int growthLeft;

    /**
     * Eight control bytes per long, one per position; allocate also writes a 255 byte at index
     * bucketMask.
     */
    public long[] control;
    /**
     * Values by position; a value is read only where its control byte is below 128.
     */
    public long[] slots;
    /**
     * ANDed into every probe index so offsets wrap; 0 after allocating capacity 0, otherwise at
     * least 7.
     */
    public int bucketMask;

    /**
     * Starts from the shared SetConstants.a and LongConstants.a arrays, then allocates. A negative
     * capacity ends in an exception: if the helper returns, throw null raises
     * NullPointerException.
     */
    public LongHashSet(int initialCapacity) {
        this.control = SetConstants.a;
        this.slots = LongConstants.a;

        if (initialCapacity >= 0) {
            allocate(SetConstants.d(initialCapacity));
        } else {
            ThrowHelpers.o("Capacity must be a positive value.");
            throw null;
        }
    }

    public final boolean contains(long element) {
        // The multiply and the XOR with the value shifted left 16 mix the bits; the low 7 bits
        // become the tag compared against control bytes and the bits above them choose the first
        // group.
        int hash = Long.hashCode(element) * -862048943;
        int spreadHash = hash ^ (hash << 16);
        int lowBits = spreadHash & 127;
        int mask = bucketMask;
        int probeOffset = (spreadHash >>> 7) & mask;
        int probeStep = 0;
        while (true) {
            long[] metadata = this.control;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long lowWord = metadata[wordIndex];
            // Reads eight bytes starting at byte probeOffset even across two words: probeOffset 10
            // gives wordIndex 1 and shift 16, so bytes 10 to 17. When shift is 0 the sign mask
            // zeroes the second word's term, needed because Java treats a shift by 64 as a shift
            // by 0.
            long group = ((metadata[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | (lowWord >>> shift);
            long matches = (lowBits * 72340172838076673L) ^ group;
            // Each set bit marks a byte that may equal the tag; the slot comparison below confirms
            // it, so a false candidate costs only one compare.
            for (long bits = (~matches) & (matches - 72340172838076673L) & (-9187201950435737472L); bits != 0; bits &= bits - 1) {
                int index = ((Long.numberOfTrailingZeros(bits) >> 3) + probeOffset) & mask;
                if (this.slots[index] == element) {
                    // index comes from an AND with mask, so it is never negative and this returns
                    // true.
                    return index >= 0;
                }
            }
            // A group holding a byte that passes this test ends the chain, so the value is absent.
            if ((((~group) << 6) & group & (-9187201950435737472L)) != 0) {
                return false;
            }
            // Steps grow by 8 each round, so from offset 0 the probe visits 8, 24, 48 and so on,
            // each wrapped by mask.
            probeStep += 8;
            probeOffset = (probeOffset + probeStep) & mask;
        }
    }

    /**
     * Unlike contains, the hash is ANDed with mask directly, so the caller passes the bits meant
     * for the position (contains uses spreadHash >>> 7). Returns the first byte in probe order
     * whose top bit is set and lowest bit clear; the loop ends only when the table holds such a
     * byte.
     */
    public final int findInsertIndex(int hash) {
        int mask = this.bucketMask;
        int probeOffset = hash & mask;
        int probeStep = 0;
        while (true) {
            long[] metadata = this.control;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long lowWord = metadata[wordIndex];
            long group = ((metadata[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | (lowWord >>> shift);
            long emptyOrDeleted = group & ((~group) << 7) & (-9187201950435737472L);
            if (emptyOrDeleted != 0) {
                return (probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & mask;
            }
            probeStep += 8;
            probeOffset = (probeOffset + probeStep) & mask;
        }
    }

    /**
     * Replaces both tables, so any values in slots are dropped; size is kept and subtracted from
     * the new growth budget.
     */
    public final void allocate(int capacity) {
        int newMask = capacity > 0 ? Math.max(7, SetConstants.c(capacity)) : 0;
        this.bucketMask = newMask;
        long[] metadata;
        if (newMask == 0) {
            metadata = SetConstants.a;
        } else {
            // Rounds up to whole words with room for the second word read in contains: mask 7
            // gives (22 & -8) >> 3 = 2 words and mask 15 gives 3, so wordIndex + 1 stays in range
            // at the highest offset.
            int wordCount = ((newMask + 15) & (-8)) >> 3;
            metadata = new long[wordCount];
            Arrays.fill(metadata, 0, wordCount, -9187201950435737472L);
        }
        this.control = metadata;
        int sentinelIndex = newMask >> 3;
        long word = metadata[sentinelIndex];
        // Sets the byte at index newMask to 255; for mask 7 that is the top byte of word 0, for
        // mask 15 the top byte of word 1.
        long sentinel = 255L << ((newMask & 7) << 3);
        metadata[sentinelIndex] = (word & (~sentinel)) | sentinel;
        this.growthLeft = SetConstants.a(this.bucketMask) - this.size;
        this.slots = new long[newMask];
    }

    /**
     * Sizes are compared first, which makes the one-way check below (every value here is in other)
     * enough to prove equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet other = (LongHashSet) obj;
        // Different sizes end the comparison before any lookup runs.
        if (other.size != this.size) {
            return false;
        }
        long[] elements = this.slots;
        long[] metadata = this.control;
        // Groups are walked up to and including the second-to-last word; fewer than two words
        // leaves nothing to walk, so equal sizes are enough.
        int lastIndex = metadata.length - 2;
        if (lastIndex < 0) {
            return true;
        }
        int groupIndex = 0;
        while (true) {
            long group = metadata[groupIndex];
            // Skips a whole word when every byte has its top bit set and lowest bit clear, since
            // no position there is occupied.
            if ((group & ~(group << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                // 8 for each word before lastIndex and 7 for lastIndex itself: at groupIndex ==
                // lastIndex the difference is 0, ~0 is -1 and -1 >>> 31 is 1, so that word's top
                // byte is not visited.
                int slotsInGroup = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                for (int slot = 0; slot < slotsInGroup; slot++) {
                    // Shifting group right one byte per slot brings the next control byte to the
                    // bottom for the below-128 test.
                    if ((255 & group) < 128 && !other.contains(elements[(groupIndex << 3) + slot])) {
                        return false;
                    }
                    group >>= 8;
                }
                if (slotsInGroup != 8) {
                    return true;
                }
            }
            if (groupIndex == lastIndex) {
                return true;
            }
            groupIndex++;
        }
    }

    /**
     * Sums Long.hashCode of occupied values with int wraparound, so table order does not matter
     * and equal sets give equal hashes; a table with fewer than two control words gives 0.
     */
    @Override
    public final int hashCode() {
        long[] elements = this.slots;
        long[] metadata = this.control;
        int lastIndex = metadata.length - 2;
        if (lastIndex < 0) {
            return 0;
        }
        int groupIndex = 0;
        int hash = 0;
        while (true) {
            long group = metadata[groupIndex];
            if ((group & ~(group << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                int slotsInGroup = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                for (int slot = 0; slot < slotsInGroup; slot++) {
                    if ((255 & group) < 128) {
                        hash += Long.hashCode(elements[(groupIndex << 3) + slot]);
                    }
                    group >>= 8;
                }
                if (slotsInGroup != 8) {
                    return hash;
                }
            }
            if (groupIndex == lastIndex) {
                return hash;
            }
            groupIndex++;
        }
    }

    /**
     * Lists values in table order, not sorted or insertion order, as "[a, b]"; a table with fewer
     * than two control words gives "[]".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] elements = this.slots;
        long[] metadata = this.control;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int count = 0;
            int groupIndex = 0;
            loop0: while (true) {
                long group = metadata[groupIndex];
                if ((group & ~(group << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotsInGroup = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((255 & group) < 128) {
                            long element = elements[(groupIndex << 3) + slot];
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                break loop0;
                            }
                            sb.append(element);
                            count++;
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
