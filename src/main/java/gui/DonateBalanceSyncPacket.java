/*
 * Network message that carries an integer balance and a target string. Forge builds it on receipt
 * with the no-argument constructor and then calls fromBytes, so that constructor is required.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DonateBalanceSyncPacket implements IMessage {
    int balance;
    String target;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(balance);
        ByteBufUtils.writeUTF8String(buf, target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads in exactly the order toBytes writes: a four-byte int, then a length-prefixed UTF-8
        // string.
        balance = buf.readInt();
        target = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public String toString() {
        return "CPacketDonateBalanceSync(balance=" + getBalance() + ", target=" + getTarget() + ")";
    }

}
