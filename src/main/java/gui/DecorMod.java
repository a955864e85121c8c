/*
 * Registers this mod's content with Forge once, in the initialization event: a custom fluid and
 * its block, the invisible, save, light and spot blocks, three decor items, the spot tile entity
 * and the decor stash item. The created blocks are kept in public static fields so other code can
 * reach them after init. Order matters for the fluid: it is registered before the fluid block that
 * wraps it is built.
 */
package gui;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import fgm.InviseBlock;

@Mod(modid = "FGM_Decor", name = DecorMod.MOD_NAME, version = DecorMod.VERSION)
public class DecorMod {
    
		public static final String MOD_ID = "FGM_Decor";
	    public static final String MOD_NAME = "FGM_Decor";
	    public static final String VERSION = "0.01";
	    
	    
	    /**
	     * Created when the class loads, but only registered with FluidRegistry inside init.
	     */
	    public static Fluid customFluid = new Fluid("customFluid"); 
	    public static Block fluidBlock;
	    public static Block inviseBlock;
	    public static Block saveBlock;
	    public static Block lightBlock;
	    
	    
    
	 	@Mod.EventHandler
	    public void init(FMLInitializationEvent event)
	    {
	 		
	 		
	 		//САМА ЖИДКОСТЬ И ЕЁ БЛОК
	 		FluidRegistry.registerFluid(customFluid);
	        // Needs customFluid to be registered already, which the step just above does.
	        fluidBlock = new BlockFluidClassic(DecorMod.customFluid, Material.water).setBlockName("customBlockFluid");
	        // Uses the fixed block ID 3500 and FluidItemBlock as the inventory item, unlike the
	        // other blocks, which get their IDs assigned by the registry.
	        GameRegistry.registerBlockID(fluidBlock, FluidItemBlock.class, "customBlockFluid", 3500);
	        LanguageRegistry.addName(fluidBlock, "customBlockFluid");
	        
	        
	        //Невидимый блок
	        inviseBlock = new InviseBlock().setCreativeTab(CreativeTabs.tabDecorations).setBlockName("inviseBlock");
	        GameRegistry.registerBlock(inviseBlock, "inviseBlock");
	        
	        //Блок сохранения дека
	        saveBlock = new SaveBlock().setCreativeTab(CreativeTabs.tabDecorations).setBlockName("save");
		    GameRegistry.registerBlock(saveBlock, "save");
		    
		    //Предмет создания дека
		    
		    GameRegistry.registerItem(new DecorItem(), "itemDecorCreate");
		    
		    
		    //ДЕК УДАЛЕНИЯ
		    
		    
		    
		    GameRegistry.registerItem(new DecorItem(), "itemDecorRemove");
		    //ДЕК КОПИРОВАНИЯ
		    
		    GameRegistry.registerItem(new DecorItem(), "itemDecorCopy");
	        
	        // Built from the SaveBlock class, so it shares that block's behaviour under another
	        // name.
	        lightBlock = new SaveBlock().setCreativeTab(CreativeTabs.tabDecorations).setBlockName("lightBlock");
	        GameRegistry.registerBlock(lightBlock, "lightBlock");
	        
	        GameRegistry.registerBlock(new SpotBlock(), "spotBlock");
	        
	        GameRegistry.registerTileEntity(SpotTileEntity.class, "spotTileEntity");
	        
	        // The static field is set before registration so ItemDecorStash.stash points at the
	        // very instance Forge registers.
	        ItemDecorStash.stash = new ItemDecorStashSync();
	        GameRegistry.registerItem(ItemDecorStash.stash, "itemDecorStash");
	        LanguageRegistry.addName(ItemDecorStash.stash, "Декор Тайник");
	    }
    
}
