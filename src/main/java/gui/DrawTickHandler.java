package gui;

import cpw.mods.fml.common.gameevent.TickEvent;

/**
 * callbacks for draw and per-tick events, added to those of BaseHandler.
 */
public interface DrawTickHandler extends BaseHandler {
    void onDraw(DrawEvent event);

    void onTick(TickEvent event);

}
