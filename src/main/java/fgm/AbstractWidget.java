package fgm;

/**
 * The base of BaseWidget: keeps the dialog and the id it is given, or none.
 */
public abstract class AbstractWidget
{
    protected Dialog dialog;
    protected int id;

    public AbstractWidget()
    {
    }

    protected AbstractWidget(Dialog dialog, int id)
    {
        this.dialog = dialog;
        this.id = id;
    }
}
