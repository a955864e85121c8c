/*
 * Serializes a weapon sound event (sound name, coordinates, reload and material flags, and a
 * player ID) to and from a Netty buffer; fromBytes must read fields in exactly the order toBytes
 * writes them.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

// Network message describing a weapon sound played at a position.
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PacketWeaponSound implements IMessage {
    private String sound;
    private double x;
    private double y;
    private double z;
    boolean isReload;
    boolean isMaterial;
    int playerID;
    @Override
    public void toBytes(ByteBuf buf) {
        // Coordinates are written first, ahead of the variable-length sound string.
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        ByteBufUtils.writeUTF8String(buf, sound);
        buf.writeBoolean(isReload);
        buf.writeBoolean(isMaterial);
        buf.writeInt(playerID);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Mirrors the order in toBytes; reordering either side misreads every later field.
        x = buf.readDouble();
        y = buf.readDouble();
        z = buf.readDouble();
        sound = ByteBufUtils.readUTF8String(buf);
        isReload = buf.readBoolean();
        isMaterial = buf.readBoolean();
        playerID = buf.readInt();
    }
}
