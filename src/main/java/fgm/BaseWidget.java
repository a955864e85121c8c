package fgm;

/**
 * Adds no behavior; the dialog constructors forward to the superclass, and a widget made for an
 * NPC keeps its owner and player.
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

    /** The NPC and the player a widget is made for. */
    protected gui.Owner owner;
    protected net.minecraft.entity.player.EntityPlayer player;

    protected BaseWidget(gui.Owner owner, net.minecraft.entity.player.EntityPlayer player)
    {
        this.owner = owner;
        this.player = player;
    }
}
