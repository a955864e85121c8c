/*
 * Node of a singly linked chain keyed by a primitive long, holding an untyped value, its
 * precomputed hash and a link to the next node.
 */
package gui;

import net.minecraft.util.LongHashMap;

class Entry
{
    final long key;
    Object value;
    Entry next;
    final int hash;
    private static final String CLASS_ID = "CL_00001493";

    /**
     * Creates new entry.
     */
    Entry(int hash, long key, Object value, Entry next)
    {
        this.value = value;
        this.next = next;
        this.key = key;
        this.hash = hash;
    }

    public final long getKey()
    {
        return this.key;
    }

    public final Object getValue()
    {
        return this.value;
    }

    /**
     * Entries are equal when their keys match and their values are both null, the same object, or
     * equal by the value's equals; hash and next are ignored.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof Entry))
        {
            return false;
        }
        else
        {
            Entry other = (Entry)obj;
            Long ownKey = Long.valueOf(this.getKey());
            Long otherKey = Long.valueOf(other.getKey());

            // Boxed keys are never null here, so this only compares the long values.
            if (ownKey == otherKey || ownKey != null && ownKey.equals(otherKey))
            {
                Object ownValue = this.getValue();
                Object otherValue = other.getValue();

                if (ownValue == otherValue || ownValue != null && ownValue.equals(otherValue))
                {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // It is built from the key alone, so entries that are equal always share a hash code.
        return LongHashMap.hash(this.key);
    }

    @Override
    public final String toString()
    {
        return this.getKey() + "=" + this.getValue();
    }
}
