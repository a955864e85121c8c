/*
 * Adds nothing to BaseWidget; its constructor only passes owner and player up.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;
import fgm.BaseWidget;

public class NoOpWidget extends BaseWidget{
    public NoOpWidget(Owner owner, EntityPlayer player) {
        super(owner, player);
    }
}
