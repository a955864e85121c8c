/*
 * Defines a miscellaneous-tab quest item that records itself with ItemLists.rowItems and registers
 * with the game registry whenever it is named.
 */
package gui;

import cpw.mods.fml.common.registry.GameRegistry;

import org.lwjglx.opengl.GL11;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class QuestItem extends BaseItem implements QuestHolder
{
    // The numeric id is ignored
    public QuestItem(int id, ItemEntry material)
    {
        this(material);
    }

    public QuestItem(ItemEntry material)
    {
        super(material);
        this.setCreativeTab(CreativeTabs.tabMisc);
        ItemLists.rowItems.setQuestId(this);
        this.setUnlocalizedName(ItemLists.itemName);
    }

    @Override
    public void doRender()
    {
        GL11.glScalef(.66f, .66f, .66f);
        // The translate is applied in the scaled space, so the real offset is 0.66 times each
        // value, e.g. .16 becomes about .106.
        GL11.glTranslatef(.16f, .26f, .06f);
    }

    @Override
    public Item setUnlocalizedName(String s)
    {
        GameRegistry.registerItem(this, s);
        return super.setUnlocalizedName(s);
    }
}
