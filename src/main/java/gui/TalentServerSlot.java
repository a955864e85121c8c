/*
 * A server player entity with no connected client: it takes the running server from the mod
 * loader, refuses every command, reports itself as fake and at the origin, and turns ticking, GUI
 * opening, stats, chat and health changes into no-ops while still taking damage.
 */
package gui;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChunkCoordinates;

public class TalentServerSlot extends EntityPlayerMP {
	public TalentServerSlot(WorldServer world, GameProfile profile) {
		// Requires a running server; each instance gets its own item-in-world manager bound to the
		// given world.
		super(FMLCommonHandler.instance().getMinecraftServerInstance(), world, profile, new ItemInWorldManager(world));
	}

	@Override
	public boolean canCommandSenderUseCommand(int slot, String s) {
        return false;
    }

	@Override
	public ChunkCoordinates getPlayerCoordinates() {
		return new ChunkCoordinates(0, 0, 0);
	}

	public boolean isFakePlayer() {
		return true;
	}

	@Override
	public boolean isEntityInvulnerable(DamageSource damagesource) {
		return false;
	}

	@Override
	public void onUpdate() {
		// Left empty so the entity never runs the normal per-tick player update.
		;
	}

	@Override
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		;
	}

	@Override
    public void displayGUIChest(IInventory inventory){;}

	@Override
	public void addStat(StatBase stat, int amount) {
		;
	}

	@Override
	public void addChatMessage(IChatComponent message) {
		;
	}

	@Override
	public void addChatComponentMessage(IChatComponent message) {
		;
	}

	@Override
	public void setHealth(float health) {
		;
	}
}
