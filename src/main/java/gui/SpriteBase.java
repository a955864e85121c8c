package gui;

import net.minecraft.tileentity.TileEntity;

/**
 * The base of the world's sprites (AbstractSprite): a tile entity at a position whose tick runs its
 * hooks in order: onTick (its state), then s_ (it moves and is tracked), r_ (it is drawn) and t_
 * (it is no longer tracked). GameContext.remote tells the hooks the side: set while the server's
 * sprite ticks.
 */
public abstract class SpriteBase extends TileEntity {
    public double velocityX, velocityY, velocityZ;

    @Override
    public void updateEntity() {
        GameContext.remote = worldObj != null && !worldObj.isRemote;
        onTick();
        s_();
        r_();
        t_();
    }

    public boolean isVisible() {
        return true;
    }

    public void onTick() {
    }

    public void s_() {
    }

    public void r_() {
    }

    public void t_() {
    }

    /** The squared distance it is drawn from. */
    public double q_() {
        return 4096.0;
    }
}
