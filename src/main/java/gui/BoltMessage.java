/*
 * Carries a tag, an int power, a remote flag and a name as a network message. toBytes writes the
 * four fields in a fixed order, and fromBytes reads them back in that same order, so the two
 * methods must change together.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class BoltMessage implements IMessage {

    NBTTagCompound tag;
    int power;
    boolean remote;
    String name;
    
    /**
     * Leaves every field unset so an empty instance can be created and then filled by fromBytes.
     */
    public BoltMessage() { }
    
    public BoltMessage(NBTTagCompound tag, int power, boolean remote, String name) {
        this.tag = tag;
        this.power = power;
        this.remote = remote;
        this.name = name;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, tag);
        buf.writeInt(power);
        buf.writeBoolean(remote);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tag = ByteBufUtils.readTag(buf);
        power = buf.readInt();
        remote = buf.readBoolean();
        name = ByteBufUtils.readUTF8String(buf);
    }

}
