/*
 * Network message carrying a float weight and a category string; toBytes and fromBytes handle the
 * two fields in the same order, so any added field must go in at the same position in both
 * methods.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
public class ItemStatsMessage implements IMessage {

    float weight;
    String category;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeFloat(weight);
        ByteBufUtils.writeUTF8String(buf, this.category);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        weight = buf.readFloat();
        category = ByteBufUtils.readUTF8String(buf);
    }
}
