/*
 * Network message carrying an entity id, a state index, health, an active flag and a text, with
 * getters and both constructors generated by Lombok.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public class StateMessage implements IMessage {
    int entityId;
    int stateIndex;
    private int health;
    boolean isActive = false;
    String resultText;

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(entityId);
        buffer.writeInt(stateIndex);
        buffer.writeInt(health);
        buffer.writeBoolean(isActive);
        ByteBufUtils.writeUTF8String(buffer, resultText);
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        // Fields must be read in exactly the order toBytes writes them: three ints, a boolean,
        // then the UTF-8 string.
        entityId = buffer.readInt();
        stateIndex = buffer.readInt();
        health = buffer.readInt();
        isActive = buffer.readBoolean();
        resultText = ByteBufUtils.readUTF8String(buffer);
    }
}
