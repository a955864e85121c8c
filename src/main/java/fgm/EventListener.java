/*
 * Single-method callback that receives an FML event object when invoked.
 */
package fgm;

import cpw.mods.fml.common.eventhandler.Event;

public interface EventListener {
    void onEvent(Event e);
}
