/*
 * A View over a parent container carrying a callback.
 */
package fgm;

import net.minecraft.inventory.Container;
import gui.Callback;

public class TabPage extends View {

    public final Callback callback;
    public Callback handler;

    public TabPage(Container parent, Callback callback) {
        super(parent);
        this.callback = callback;
        // handler starts as callback but, unlike it, stays reassignable.
        handler = callback;
    }
}
