package gui;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * A fake player whose tick, chat, stats, health and GUI calls do nothing, and which can still take
 * damage.
 */
public class TalentServerSlot extends FakePlayerBase {
	public TalentServerSlot(ServerWorld world, GameProfile profile) {
		super(FMLCommonHandler.instance().getMinecraftServerInstance(), world, profile, new ServerHelper(world));
	}

	@Override
	public boolean canPlaceAt(int slot, String s) {
        // Denies every slot and name passed in.
        return false;
    }

	@Override
	public ChunkPosition getChunkPosition() {
		// Always reports the origin, whatever world it is in.
		return new ChunkPosition(0, 0, 0);
	}

	@Override
	public boolean isFakePlayer() {
		return true;
	}

	@Override
	public boolean isEntityInvulnerable(DamageSource damagesource) {
		return false;
	}

	@Override
	public void onTick() {
		;
	}

	@Override
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		;
	}

	@Override
    public void displayGUIChest(EntityLivingBase entity){;}

	@Override
	public void addStat(StatEntry stat, int amount) {
		;
	}

	@Override
	public void addChatMessage(IChatComponent par1Str) {
		;
	}

	@Override
	public void sendChatToPlayer(ChatMessageComponent par1Str) {
		;
	}

	@Override
	public void setHealth(int health) {
		;
	}
}
