/*
 * World-saved data that stores integer faction and clan values. readFromNBT and writeToNBT move
 * both values through NBT under the keys "Clan" and "Faction".
 */
package gui;

import net.minecraft.world.WorldSavedData;
import net.minecraft.nbt.NBTTagCompound;

public class FactionData extends WorldSavedData
{
    /**
     * Both fields start at 0 until readFromNBT loads stored values.
     */
    public int faction = 0, clan = 0;

    public FactionData(String name)
    {
        super(name);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbtTagCompound)
    {
        // NBTTagCompound.getInteger returns 0 for a missing key, so data saved without these keys
        // loads as 0.
        clan = nbtTagCompound.getInteger("Clan");
        faction = nbtTagCompound.getInteger("Faction");
    }

    @Override
    public void writeToNBT(NBTTagCompound nbtTagCompound)
    {
        nbtTagCompound.setInteger("Clan", clan);
        nbtTagCompound.setInteger("Faction", faction);
    }
}
