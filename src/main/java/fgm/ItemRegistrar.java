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
	public static ItemData lastItem;
	//end fields
	//start methods
	public static void registerItem(ItemData itemData)
	{
		// Replaced on every call, so lastItem holds only the item registered last.
		lastItem = new ItemData(itemData);
		// The texture name is the item name with a "starwars:" prefix, as for weapons and armor.
		lastItem.setUnlocalizedName(itemData.getName()).setCreativeTab(FgmMod.itemsTab).setFull3D().setTextureName("starwars:" + itemData.getName());
		lastItem.setItemHandler(itemData.getItemHandler());
		GameRegistry.registerID(lastItem,itemData.getName(),itemData.getId());
		LanguageRegistry.addName(lastItem,itemData.getDisplayName());
		ItemFactoryRegistry.map.put(itemData.getName(),itemData.getItemFactory());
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
