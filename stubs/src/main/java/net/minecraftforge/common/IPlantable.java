// Stand-in for Forge's net.minecraftforge.common.IPlantable: a block that is planted on soil.
package net.minecraftforge.common;

public interface IPlantable {
}
