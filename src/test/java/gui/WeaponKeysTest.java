package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.LoopbackLaunch;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/** The weapons' client module puts the weapon keys on the player tick: R sends the reload, which the server does on the held gun. */
class WeaponKeysTest {

    @Test
    void theReloadKeyFillsTheHeldGunFromThePlayersAmmoOnTheServer() throws Exception {
        LoopbackClient.join();
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        LoopbackLaunch.input("key R");
        LoopbackLaunch.tick("CLIENT");
        assertEquals(1, sent.size());

        EntityPlayerMP player = new EntityPlayerMP(null, new World(false, 0), new GameProfile(UUID.randomUUID(), "Stalker"));
        WeaponItem gun = new WeaponItem(9310, "", "test_rifle", "", "rifle", 30, 1, 1);
        AmmoItem ammo = new AmmoItem(9311, "test_rounds", "Rounds", "");
        player.inventory.setInventorySlotContents(0, new ItemStack(gun));
        player.inventory.setInventorySlotContents(5, new ItemStack(ammo, 45));

        WeaponActionMessage message = new WeaponActionMessage();
        sent.get(0).readUnsignedByte();
        message.fromBytes(sent.get(0));
        new WeaponActionHandler().onMessage(message, new MessageContext(new NetHandlerPlayServer(player), Side.SERVER));

        assertEquals(30, player.getHeldItem().getTagCompound().getInteger("ammo"));
        assertEquals("test_rounds", player.getHeldItem().getTagCompound().getString("ammoType"));
        assertEquals(15, player.inventory.getStackInSlot(5).stackSize);
    }
}
