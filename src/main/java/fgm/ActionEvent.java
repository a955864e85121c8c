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
}
