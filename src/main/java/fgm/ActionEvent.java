package fgm;

import cpw.mods.fml.common.eventhandler.Cancelable;

import gui.EventArgs;
import gui.EventSource;

import java.util.List;

/**
 * Cancelable, so event bus listeners may cancel this action.
 */
@Cancelable
public class ActionEvent extends ItemListEvent{
    public ActionEvent(EventSource src, EventArgs args, List itemList){
        super(src, args, itemList);        
    }

    /** Whether an "open" action was sent and its answer is awaited. */
    public static boolean pendingAction;

    /** An open action, as the character window sends it. */
    public ActionEvent() {
        this(null, null, java.util.Collections.emptyList());
    }

    /** Sends the "open" action on the item of that button's slot. */
    public static void sendAction(gui.ButtonItem button) {
        gui.NetworkChannel.channel.sendToServer(new gui.PacketData("open-" + button.getItemUUID(), button.getTargetId()));
    }
}
