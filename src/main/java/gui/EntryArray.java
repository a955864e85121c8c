/*
 * Keeps an ordered list of IntRange entries and answers whether any of them contains a given int.
 * Each add reassigns the backing array to ArrayUtil.append's result, without checking for
 * duplicates.
 */
package gui;

public class EntryArray {
    /**
     * Starts empty rather than null, so contains returns false and toString gives "[]" before any
     * add.
     */
    private IntRange[] entries = new IntRange[0];
    
    public EntryArray() {
    }

    public EntryArray(IntRange entry) {
        this.add(entry);
    }
    
    public void add(IntRange entry) {
        entries = (IntRange[])ArrayUtil.append(entries, entry);
    }

    public boolean contains(int id) {
        for (int i = 0; i < entries.length; i++) {
            // The scan stops at the first range that matches.
            if (entries[i].contains(id)) {
                return true;
            }
        }
        return false;
    }
    
    public int size() {
        return entries.length;
    }
    
    public IntRange get(int index) {
        return entries[index];
    }
    
    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("[");
        IntRange h;
        for (int i = 0; i < entries.length; i++) {
             h = entries[i];
             // With two entries the result is "[a, b]".
             if (i > 0) {
                 result.append(", ");
             }
             result.append(h.toString());
        }
        result.append("]");
        return result.toString();
    }
    
    
}
