package fgm;

/**
 * Adds no behavior; both constructors just forward to the superclass.
 */
public abstract class BaseWidget extends AbstractWidget
{
    private static final String CLASS_ID = "CL_00000532";

    public BaseWidget()
    {
    }

    protected BaseWidget(Dialog dialog, int id)
    {
        super(dialog, id);
    }
}
