package gui;

import lombok.Data;
import net.minecraft.nbt.NBTTagCompound;

@Data
public class CargoItem {
    private NBTTagCompound nbt;

    public CargoItem(NBTTagCompound nbt) {
        this.nbt = nbt;
    }
}
