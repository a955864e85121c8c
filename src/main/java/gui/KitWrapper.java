package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class KitWrapper {
    public MovingEntity kit;

    public KitWrapper(MovingEntity entity) {
        kit = entity;
    }

    @Override
    public String toString() {
        // On the server, a kit whose owner is remote prints its item stack; otherwise its name.
        if(FMLCommonHandler.instance().getSide() == Side.SERVER) {
            Player kit = (Player) this.kit;
            if (kit.owner.isRemote()) {
                return this.kit.getItemStack().toString();
            }
        }
        return kit.getName();
    }
}
