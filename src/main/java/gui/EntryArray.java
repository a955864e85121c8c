package gui;

public class EntryArray {
    private Entry[] entries = new Entry[0];
    
    public EntryArray() {
    }

    public EntryArray(Entry entry) {
        this.add(entry);
    }
    
    public void add(Entry entry) {
        entries = (Entry[])ArrayUtil.append(entries, entry);
    }

    /**
     * True if any held entry contains the id; an empty array always returns false.
     */
    public boolean contains(int id) {
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].contains(id)) {
                return true;
            }
        }
        return false;
    }
    
    public int size() {
        return entries.length;
    }
    
    public Entry get(int index) {
        return entries[index];
    }
    
    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("[");
        Entry h;
        for (int i = 0; i < entries.length; i++) {
             h = entries[i];
             if (i > 0) {
                 result.append(", ");
             }
             result.append(h.toString());
        }
        result.append("]");
        return result.toString();
    }
    
    
}
