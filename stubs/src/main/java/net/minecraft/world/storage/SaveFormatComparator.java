// Stand-in for Minecraft's SaveFormatComparator (net.minecraft.world.storage): the summary of one
// save in the saves list; the project names the type only.
package net.minecraft.world.storage;

public class SaveFormatComparator {
}
