// Stand-in for Minecraft's EntityClientPlayerMP: the player of this client (Minecraft.thePlayer). Its chat goes
// to the server over the loopback, and so does its swing; a chat line it receives is shown (printed).
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends AbstractClientPlayer {
    /** This player's connection to the server. */
    public NetHandlerPlayClient sendQueue;
    /** Ticks left in which a second forward press starts sprinting. */
    public int sprintToggleTimer;

    public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile) {
        super(world, profile);
    }

    /** Sends a chat line (a "/" line is a command) to the server. */
    public void sendChatMessage(String line) {
        ByteBuf payload = Unpooled.buffer();
        ByteBufUtils.writeUTF8String(payload, line);
        Loopback.send(Side.SERVER.name(), "MC|Chat", payload, 0);
    }

    /** Swings the arm, and the server's player of this connection with it (the game's animation packet). */
    @Override
    public void swingItem() {
        super.swingItem();
        Loopback.send(Side.SERVER.name(), "MC|Swing", Unpooled.buffer(), 0);
    }

    @Override
    public void addChatMessage(IChatComponent message) {
        super.addChatMessage(message);
        System.out.println("[client] chat: " + EnumChatFormatting.getTextWithoutFormattingCodes(message.getUnformattedText()));
    }
}
