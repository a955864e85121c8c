/*
 * Pairs a class and a key with a count and a limit, where a limit of zero means no cap.
 */
package gui;

public class RangedEntry {

    public Class entryType;
    public final int key;
    public int count;
    public int limit;
    private static final String SOURCE_ID = "CL_00000521";

    public RangedEntry(Class c, int key, int i) {
        this.entryType = c;
        this.key = key;
        this.limit = i;
    }

    /**
     * The argument is ignored; with limit 3 this is true for counts 0 to 2.
     */
    public boolean hasRoomFor(int i) {
        return this.limit == 0 || this.count < this.limit;
    }

    public boolean hasRemaining() {
        return this.limit == 0 || this.count < this.limit;
    }
}
