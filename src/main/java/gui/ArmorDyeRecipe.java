/*
 * Implements a crafting recipe that tints one cloth armor piece with dyes. matches accepts a grid
 * holding exactly one cloth ItemArmor, at least one dye and nothing else. getCraftingResult
 * repeats the same slot checks while it sums the red, green and blue components and the per-color
 * brightness of the armor's existing color, if any, and of each dye. It then averages them,
 * rescales the average to the mean brightness and writes the packed color onto a single-item copy
 * of the armor.
 */
package gui;

import java.util.ArrayList;
import net.minecraft.block.BlockColored;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemArmor;

public class ArmorDyeRecipe implements IRecipe
{
    private static final String __OBFID = "CL_00000079";

    /**
     * Used to check if a recipe matches current crafting inventory
     */
    @Override
    public boolean matches(InventoryCrafting craftingInventory, World world)
    {
        ItemStack armorStack = null;
        ArrayList dyes = new ArrayList();

        // Every slot is scanned and empty slots are skipped, so the armor and dyes may sit
        // anywhere in the grid.
        for (int slot = 0; slot < craftingInventory.getSizeInventory(); ++slot)
        {
        	ItemStack stack = craftingInventory.getStackInSlot(slot);

            if (stack != null)
            {
                if (stack.getItem() instanceof ItemArmor)
                {
                    ItemArmor armor = (ItemArmor)stack.getItem();

                    //If the item is not dyeable (cloth)
                    if (armor.getArmorMaterial() != ArmorMaterial.CLOTH || armorStack != null)
                    {
                        return false;
                    }

                    armorStack = stack;
                }
                else
                {
                    if (stack.getItem() != Items.dye)
                    {
                        return false;
                    }

                    dyes.add(stack);
                }
            }
        }

        // Dyes alone, or armor alone, do not match.
        return armorStack != null && !dyes.isEmpty();
    }

    /**
     * Returns an Item that is the result of this recipe
     */
    @Override
    public ItemStack getCraftingResult(InventoryCrafting craftingInventory)
    {
    	ItemStack result = null;
        // These are running sums of red, green and blue on a 0 to 255 scale. brightnessTotal adds
        // the largest component of each color, and colorCount counts the colors added.
        int[] colorTotals = new int[3];
        int brightnessTotal = 0;
        int colorCount = 0;
        ItemArmor armor = null;

        for (int slot = 0; slot < craftingInventory.getSizeInventory(); ++slot)
        {
        	ItemStack stack = craftingInventory.getStackInSlot(slot);

            if (stack != null)
            {
                if (stack.getItem() instanceof ItemArmor)
                {
                    armor = (ItemArmor)stack.getItem();

                    //If the item is not dyeable (cloth)
                    if (armor.getArmorMaterial() != ArmorMaterial.CLOTH || result != null)
                    {
                        return null;
                    }

                    result = stack.copy();
                    // The copy keeps the armor's data, but the output is always one item even if
                    // the input stack is larger.
                    result.stackSize = 1;

                    // An already dyed piece counts as one more color in the average, so re-dyeing
                    // blends with the old tint instead of replacing it.
                    if (armor.hasColor(stack))
                    {
                        int existingColor = armor.getColor(result);
                        float red = (float)(existingColor >> 16 & 255) / 255.0F;
                        float green = (float)(existingColor >> 8 & 255) / 255.0F;
                        float blue = (float)(existingColor & 255) / 255.0F;
                        brightnessTotal = (int)((float)brightnessTotal + Math.max(red, Math.max(green, blue)) * 255.0F);
                        colorTotals[0] = (int)((float)colorTotals[0] + red * 255.0F);
                        colorTotals[1] = (int)((float)colorTotals[1] + green * 255.0F);
                        colorTotals[2] = (int)((float)colorTotals[2] + blue * 255.0F);
                        ++colorCount;
                    }
                }
                else
                {
                    if (stack.getItem() != Items.dye)
                    {
                        return null;
                    }

                    // The dye's damage value picks its row in the sheep fleece color table, and
                    // that row's float components are scaled to 0 to 255.
                    float[] dyeColor = EntitySheep.fleeceColorTable[BlockColored.func_150032_b(stack.getItemDamage())];
                    int red = (int)(dyeColor[0] * 255.0F);
                    int green = (int)(dyeColor[1] * 255.0F);
                    int blue = (int)(dyeColor[2] * 255.0F);
                    brightnessTotal += Math.max(red, Math.max(green, blue));
                    colorTotals[0] += red;
                    colorTotals[1] += green;
                    colorTotals[2] += blue;
                    ++colorCount;
                }
            }
        }

        if (armor == null)
        {
            return null;
        }
        else
        {
            // Example: colors (200,0,0) and (0,0,100) give totals (200,0,100) and colorCount 2, so
            // the averages are (100,0,50). brightnessTotal is 300, so the average brightness is
            // 150. With maxComponent 100, each channel is scaled by 1.5 to (150,0,75), so the
            // result is as bright as the inputs on average.
            int red = colorTotals[0] / colorCount;
            int green = colorTotals[1] / colorCount;
            int blue = colorTotals[2] / colorCount;
            float averageBrightness = (float)brightnessTotal / (float)colorCount;
            float maxComponent = (float)Math.max(red, Math.max(green, blue));
            red = (int)((float)red * averageBrightness / maxComponent);
            green = (int)((float)green * averageBrightness / maxComponent);
            blue = (int)((float)blue * averageBrightness / maxComponent);
            // Packs the channels as 0xRRGGBB, so 150, 0 and 75 become 0x96004B.
            int color = (red << 8) + green;
            color = (color << 8) + blue;
            armor.setColor(result, color);
            return result;
        }
    }

    @Override
	public int getRecipeSize() {
        return 10;
    }

    /**
     * Returns the result of the recipe
     */
    @Override
	public ItemStack getRecipeOutput() {
        return null;
    }
}
