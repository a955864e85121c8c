/*
 * Network message holding a three-coordinate hit position as floats, with Lombok generating
 * constructors, accessors and value equality over the three fields.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class WeaponHitPacket implements IMessage {

    @Getter @Setter float hitX;
    @Getter @Setter float hitY;
    @Getter @Setter float hitZ;

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads three floats in x, y, z order, so the buffer must hold them in that sequence.
        hitX = buf.readFloat();
        hitY = buf.readFloat();
        hitZ = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

    @Override
    public String toString() {
        return "CPacketWeaponHit(x=" + getHitX() + ", y=" + getHitY() + ", z=" + getHitZ() + ")";
    }
}
