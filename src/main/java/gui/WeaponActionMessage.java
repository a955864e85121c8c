package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * The client pressed a weapon key (Actions: the reload and the ammo type); the server does it on the
 * player's held gun (WeaponActionHandler).
 */
public class WeaponActionMessage implements IMessage {

    public int action;

    public WeaponActionMessage() {
    }

    public WeaponActionMessage(int action) {
        this.action = action;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(action);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        action = buf.readInt();
    }
}
