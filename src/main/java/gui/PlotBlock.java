package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlotBlock extends ItemFood {
	
	private static final String CLASS_ID = "CL_00001778";


	public PlotBlock(int id) {
		super(id, false);
		setMaxStackSize(1);
	}

	/**
     * Runs the parent implementation, then returns a new instance built from the default value.
     */
    @Override
	public ItemStack onEaten(ItemStack stack, World world, EntityPlayer player) {
       super.onEaten(stack, world, player);
        // The parent's result is discarded, and each call returns a new bowl stack.
        return new ItemStack(Items.bowl);        
    }
}
