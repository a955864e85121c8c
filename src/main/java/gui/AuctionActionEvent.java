package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.world.World;

@Cancelable
public class AuctionActionEvent extends LocatedEvent {

    private final ActionSlot actionSlot;
    private int rawValue;

    /**
     * rawValue stays 0 when the listener is null, the action is not permitted, or the listener
     * handles a slot that has a modifier.
     */
    public AuctionActionEvent(
            int locX,
            int locY,
            int locZ,
            World worldIn,
            ActionHandler listener,
            int buttonId,
            ActionSlot actionSlot
    ) {
        super(locX, locY, locZ, worldIn, listener, buttonId);
        this.actionSlot = actionSlot;

        // a value is only computed for permitted actions that are not taken over by a slot modifier
        if (
                listener != null &&
                        ActionRules.canPerform(listener, actionSlot, buttonId) &&
                        (!listener.canHandle(worldIn, actionSlot, locX, locY, locZ, buttonId) ||
                                !SlotModifiers.hasModifier(actionSlot))
        ) rawValue = listener.computeValue(
                worldIn,
                listener.getStateAt(worldIn, locX, locY, locZ),
                SlotModifiers.getLevel(actionSlot)

        ); else rawValue = 0;
    }

    public ActionSlot getActionSlot() {
        return actionSlot;
    }

    public int getAuctionType() {
        // A canceled event always reports 0, even after setRawValue.
        return isCanceled() ? 0 : rawValue;
    }

    /**
     * This overrides the computed value, but cancellation still masks it.
     */
    public void setRawValue(int rawValue) {
        this.rawValue = rawValue;
    }

}
