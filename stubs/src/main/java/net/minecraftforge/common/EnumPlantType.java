// Stand-in for Forge's net.minecraftforge.common.EnumPlantType: the kinds of plant a soil may sustain.
package net.minecraftforge.common;

public enum EnumPlantType {
    Plains, Desert, Beach, Cave, Water, Nether, Crop
}
