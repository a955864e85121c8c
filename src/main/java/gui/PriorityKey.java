package gui;

class PriorityKey implements Comparable
{
    public int key;

    /** Back pointer to the owning entry. */
    public KeyedEntry owner;

    public int priority;
    public int depth;
    public int width;

    private PriorityKey() {}

    /**
     * Orders by key alone, so keys sharing a key compare as 0 even when priority, depth
     * or width differ; compareTo matches.
     */
    public int compareKey(PriorityKey keyToCompare)
    {
        return this.key == keyToCompare.key ? 0 : (this.key < keyToCompare.key ? -1 : 1);
    }

    @Override
    public int compareTo(Object other)
    {
        return this.key == ((PriorityKey)other).key ? 0 : (this.key < ((PriorityKey)other).key ? -1 : 1);
    }

    /**
     * The argument is ignored; delegates to the private constructor.
     */
    PriorityKey(Object ignored)
    {
        this();
    }
}
