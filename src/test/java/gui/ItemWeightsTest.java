package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

class ItemWeightsTest {

    @Test
    void aStackWeighsWhatItsKitSaysElseWhatItsItemWasGiven() {
        Item vest = new Item().setUnlocalizedName("weights_vest");
        Item.register(9200, vest);
        ItemWeights.values.put("weights_vest", 4.5F);

        KitParameter weight = new KitParameter();
        weight.setName("itemWeight");
        weight.setValue(2.0);
        KitData light = new KitData();
        light.setName("light");
        light.setParameters(Collections.singletonList(weight));
        CallbackRegistry.register(9200, light);

        ItemStack stack = new ItemStack(vest);
        assertEquals(4.5F, ItemWeights.getWeight(stack));
        stack.setTagCompound(new NBTTagCompound());
        stack.getTagCompound().setString("nbtKit", "light");
        assertEquals(2F, ItemWeights.getWeight(stack));
        // A kit name the item has no kit of leaves the item's weight.
        stack.getTagCompound().setString("nbtKit", "heavy");
        assertEquals(4.5F, ItemWeights.getWeight(stack));

        assertEquals(0F, ItemWeights.getWeight(new ItemStack(new Item().setUnlocalizedName("weights_none"))));
        assertEquals(0F, ItemWeights.getWeight(null));
    }
}
