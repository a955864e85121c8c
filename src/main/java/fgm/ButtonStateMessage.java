package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

@AllArgsConstructor
@NoArgsConstructor
public class ButtonStateMessage implements IMessage {
    private String buttonId;
    private int slot, width, height;
    private boolean hidden;
    private long timestamp;
    private String label;
    private boolean withoutTag;
    private NBTTagCompound tag;

    /**
     * Fields are written in a fixed order that fromBytes must read back in exactly the same order;
     * adding or reordering a field on one side only misaligns every later read.
     */
    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.buttonId);
        buf.writeInt(this.slot);
        buf.writeInt(this.width);
        buf.writeInt(this.height);
        buf.writeBoolean(this.hidden);
        buf.writeLong(this.timestamp);
        ByteBufUtils.writeUTF8String(buf, this.label);
        buf.writeBoolean(this.withoutTag);
        // the tag is only written when the flag is not set
        if (!this.withoutTag) {
            ByteBufUtils.writeTag(buf, this.tag);
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.buttonId = ByteBufUtils.readUTF8String(buf);
        this.slot = buf.readInt();
        this.width = buf.readInt();
        this.height = buf.readInt();
        this.hidden = buf.readBoolean();
        this.timestamp = buf.readLong();
        this.label = ByteBufUtils.readUTF8String(buf);
        this.withoutTag = buf.readBoolean();
        // When withoutTag is true no tag bytes follow, so tag keeps its previous value, null on an
        // instance made by the no-argument constructor.
        if (!this.withoutTag) {
            this.tag = ByteBufUtils.readTag(buf);
        }
    }
}
