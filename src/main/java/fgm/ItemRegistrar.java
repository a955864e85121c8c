package fgm;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import gui.FgmMod;
import gui.JsonUtil;

public class ItemRegistrar 
{
	//start fields
	public static ItemData buttonId;
	//end fields
	//start methods
	public static void registerItem(ItemData iii)
	{
		// Replaced on every call, so buttonId holds only the item registered last.
		buttonId = new ItemData(iii);
		// The texture name is the item name with a "starwars:" prefix, as for weapons and armor.
		buttonId.setUnlocalizedName(iii.getName()).setCreativeTab(FgmMod.itemsTab).setFull3D().setTextureName("starwars:" + iii.getName());
		buttonId.setItemHandler(iii.getItemHandler());
		GameRegistry.registerID(buttonId,iii.getName(),iii.getId());
		LanguageRegistry.addName(buttonId,iii.getDisplayName());
		ItemFactoryRegistry.map.put(iii.getName(),iii.getItemFactory());
	}
	
	public static void loadQuestItems()
	{
		try
		{
			ItemData item;
			// The directory must exist: listFiles returns null otherwise. One unreadable file
			// stops the loop, so later files are not registered.
			for(File file : new File("FGMData/quests/items/").listFiles())
			{
				Type type = new ItemTypeToken().getType();
				try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)),StandardCharsets.UTF_8))
				{
					item = (ItemData) JsonUtil.GSON.fromJson(reader,type);
					registerItem(item);
				}
			}
		} catch (IOException e) {e.printStackTrace();}
	}
	//end methods
}
