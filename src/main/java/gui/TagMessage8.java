/*
 * Carries one NBTTagCompound in an FML network message: toBytes writes the tag with ByteBufUtils,
 * and fromBytes replaces the field with the tag read back.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class TagMessage8 implements IMessage
{
    public NBTTagCompound tag;

    /**
     * The no-argument constructor lets the network code create an instance before fromBytes fills
     * in tag.
     */
    public TagMessage8()
    {
    }

    public TagMessage8(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeTag(buf, this.tag);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.tag = ByteBufUtils.readTag(buf);
    }
}
