package gui;

class PriorityKey implements Comparable
{
    public int buttonId;

    /** Back pointer to the owning entry. */
    public KeyedEntry Callback;

    public int priority;
    public int depth;
    public int width;

    private PriorityKey() {}

    /**
     * Orders by buttonId alone, so keys sharing a buttonId compare as 0 even when priority, depth
     * or width differ; compareTo matches.
     */
    public int compareKey(PriorityKey keyToCompare)
    {
        return this.buttonId == keyToCompare.buttonId ? 0 : (this.buttonId < keyToCompare.buttonId ? -1 : 1);
    }

    @Override
    public int compareTo(Object other)
    {
        return this.buttonId == ((PriorityKey)other).buttonId ? 0 : (this.buttonId < ((PriorityKey)other).buttonId ? -1 : 1);
    }

    /**
     * The argument is ignored; delegates to the private constructor.
     */
    PriorityKey(Object ignored)
    {
        this();
    }
}
