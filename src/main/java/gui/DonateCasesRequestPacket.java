/*
 * Network message holding an NBT compound and a target string. toBytes writes the tag first and
 * then the string, and fromBytes reads them back in that same order. Lombok generates the
 * constructors and accessors.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import net.minecraft.nbt.NBTTagCompound;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Data
public class DonateCasesRequestPacket implements IMessage {
    NBTTagCompound nbt;
    String target;
    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, nbt);
        ByteBufUtils.writeUTF8String(buf, target);
    }
    @Override
    public void fromBytes(ByteBuf buf) {
        // This must stay in step with toBytes: tag first, then string, or the fields get misread.
        nbt = ByteBufUtils.readTag(buf);
        target = ByteBufUtils.readUTF8String(buf);
    }
    @Override
    public String toString() {
        return "CPacketDonateCasesSync(nbt=" + getNbt() + ", target=" + getTarget() + ")";
    }
}
