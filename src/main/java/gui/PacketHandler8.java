/*
 * Declares seven overloads of handle, each taking the raw proxy packet and the sending player plus
 * a different payload shape, and returning a boolean.
 */
package gui;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.entity.player.EntityPlayer;

public interface PacketHandler8 {
    /**
     * Implementers must supply every overload, since none has a default body.
     */
    boolean handle(FMLProxyPacket packet, EntityPlayer sender, int index, long seed, float v);
    boolean handle(FMLProxyPacket packet, EntityPlayer sender, String string);
    boolean handle(FMLProxyPacket packet, EntityPlayer sender, String[] strings, String direction);
    boolean handle(FMLProxyPacket packet, EntityPlayer sender);
    boolean handle(FMLProxyPacket packet, EntityPlayer sender, int index, String index_string);
    boolean handle(FMLProxyPacket packet, EntityPlayer sender, float v);
    boolean handle(FMLProxyPacket packet, EntityPlayer sender, String str, float x, float y);
}
