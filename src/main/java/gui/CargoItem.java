package gui;

import lombok.Data;
import net.minecraft.nbt.NBTTagCompound;

@Data
public class CargoItem {
    private NBTTagCompound nbt;

    /** The item's stack, read from its NBT (null when it names no item). */
    public net.minecraft.item.ItemStack getStack() {
        return net.minecraft.item.ItemStack.loadItemStackFromNBT(nbt);
    }

    public CargoItem(NBTTagCompound nbt) {
        this.nbt = nbt;
    }
}
