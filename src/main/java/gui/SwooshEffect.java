/*
 * An item that is held in use after a right-click and, when released, throws a copy of itself as
 * an EntityEffect. On the client, release only swings the arm. On the server, it spawns the
 * entity, plays a sound and takes one item from players outside creative mode. The chainable
 * setters change the flags and the count that each spawned entity copies.
 */
package gui;

import org.lwjglx.opengl.GL11;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class SwooshEffect extends EffectBase {

	private boolean buttonId = false;
	private int maxArts = 2;
	private boolean pending = false;

	public SwooshEffect(int i) {
		super(i);
		setCreativeTab(CreativeTabs.tabCombat);
	}

	@Override
	public void onPlayerStoppedUsing(final ItemStack stack, World world, final EntityPlayer player, final int itemInUseCount) {
		if (world.isRemote) {
			player.swingItem();
		} else {
			// The entity gets a new one-item stack with the same item and damage.
			final EntityEffect fx = new EntityEffect(world, player, new ItemStack(stack.getItem(), 1, stack.getItemDamage()), false);
			fx.maxArts = this.maxArts;
			// Silent only when pending() was called and the player is not in creative mode.
			fx.silent = !player.capabilities.isCreativeMode && this.pending;
			fx.setCallback(this.buttonId);
			fx.setNoGravity(true);
			fx.setFlag(true);
			fx.setActive(true);
			fx.setLifetime(12);
			if (!player.capabilities.isCreativeMode) {
				consumeOne(player, this);
			}
			fx.setScale(1f);
			world.playSoundAtEntity(player, "customnpcs:misc.swosh", 1.0f, 1.0f);
			world.spawnEntityInWorld(fx);
		}
	}

	/**
	 * Each setter returns this, so the calls can be chained after construction.
	 */
	public SwooshEffect buttonId() {
		this.buttonId = true;
		return this;
	}

	public SwooshEffect maxArts(final int maxArts) {
		this.maxArts = maxArts;
		return this;
	}

	public SwooshEffect pending() {
		this.pending = true;
		return this;
	}

	@Override
	public void applyRenderOffset() {
		super.applyRenderOffset();
		GL11.glTranslatef(0.2f, 0.1f, 0.06f);
	}

	@Override
	public ItemStack onItemRightClick(final ItemStack stack, World world, final EntityPlayer player) {
		// Use starts with the longest duration, so a release always leads to onPlayerStoppedUsing.
		player.setItemInUse(stack, this.getMaxItemUseDuration(stack));
		return stack;
	}

	@Override
	public int getMaxItemUseDuration(final ItemStack stack) {
		return 72000;
	}
}
