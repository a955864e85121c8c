/*
 * Defines the client-side contract for a resource pack: opening and checking resources by
 * location, listing its domains, reading a named metadata section through a serializer, and
 * supplying the pack's image and name.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public interface ResourcePack {
    InputStream getInputStream(ResourceLocation location) throws IOException;

    boolean resourceExists(ResourceLocation location);

    /**
     * The Set is raw, so callers get no element type from this interface.
     */
    Set getResourceDomains();

    IMetadataSection getPackMetadata(IMetadataSerializer serializer, String sectionName) throws IOException;

    BufferedImage getPackImage() throws IOException;
	
    String getPackName();
}
