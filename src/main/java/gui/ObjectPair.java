package gui;

/**
 * Either slot may be null. There are no setters, so the values stay fixed after construction.
 */
public class ObjectPair
{
    private Object first;
    private Object second;
    private static final String LINK_ID = "CL_00001502";

    public ObjectPair(Object first, Object second)
    {
        this.first = first;
        this.second = second;
    }

    public Object getFirst()
    {
        return this.first;
    }

    public Object getSecond()
    {
        return this.second;
    }
}
