package gui;

import lombok.Data;

@Data
public class CargoItem {
    private NbtCompound nbt;

    public CargoItem(NbtCompound nbt) {
        this.nbt = nbt;
    }
}
