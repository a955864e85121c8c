package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.LoopbackLaunch;
import cpw.mods.fml.relauncher.Side;
import fgm.ClientEventHandler;
import fgm.PlayerRenderEvent;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/**
 * The weapons' client module puts the weapon keys on the player tick: R runs the held gun's reload,
 * as the mod's aim sees it, and at its end the server fills the gun from the player's ammo.
 */
class WeaponKeysTest {

    @Test
    void theReloadKeyRunsTheHeldGunsReloadThenTheServerFillsItFromThePlayersAmmo() throws Exception {
        LoopbackClient.join();
        Minecraft.getMinecraft().displayGuiScreen(null);
        EntityPlayer me = Minecraft.getMinecraft().thePlayer;
        WeaponItem gun = new WeaponItem(9310, "", "test_rifle", "", "rifle", 30, 1, 2);
        AmmoItem ammo = new AmmoItem(9311, "test_rounds", "Rounds", "");
        me.inventory.currentItem = 0;
        me.inventory.setInventorySlotContents(0, new ItemStack(gun));
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        LoopbackLaunch.input("key R");
        LoopbackLaunch.tick("CLIENT");
        LoopbackLaunch.tick("CLIENT");

        // Half-way through its two ticks the gun is reloading, and the aim stays where it is.
        assertEquals(0.5F, PlayerData.get(me).getReloadProgress());
        PlayerRenderEvent aim = new PlayerRenderEvent(me, 0.5F);
        new ClientEventHandler().onRenderAim(aim);
        assertEquals(0.5F, aim.aimProgress);
        assertEquals(0, sent.size());
        LoopbackLaunch.tick("CLIENT");
        assertFalse(me.getHeldItem().getTagCompound().hasKey("isReloading"));
        assertEquals(0.0F, PlayerData.get(me).getReloadProgress());
        assertEquals(1, sent.size());

        EntityPlayerMP player = new EntityPlayerMP(null, new World(false, 0), new GameProfile(UUID.randomUUID(), "Stalker"));
        player.inventory.setInventorySlotContents(0, new ItemStack(gun));
        player.inventory.setInventorySlotContents(5, new ItemStack(ammo, 45));
        WeaponActionMessage message = new WeaponActionMessage();
        sent.get(0).readUnsignedByte();
        message.fromBytes(sent.get(0));
        new WeaponActionHandler().onMessage(message, new MessageContext(new NetHandlerPlayServer(player), Side.SERVER));

        assertEquals(30, player.getHeldItem().getTagCompound().getInteger("ammo"));
        assertEquals(15, player.inventory.getStackInSlot(5).stackSize);
    }
}
