/*
 * Client-side contract for a resource source that reports its entries, loads one resource by
 * location, and lists resources under a location.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.Set;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.resources.IResource;

@SideOnly(Side.CLIENT)
public interface DataSource {
	Set getEntries();

	IResource load(ResourceLocation path);
	List list(ResourceLocation path) throws FileNotFoundException;
}
