/*
 * Client-only resource pack list that reuses GuiResourcePackList unchanged except for its heading,
 * which comes from the localized "resourcePack.available.title" key.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.gui.GuiResourcePackList;
import net.minecraft.client.Minecraft;

@SideOnly(Side.CLIENT)
public class AvailableResourcePackList extends GuiResourcePackList
{
    private static final String CLASS_ID = "CL_00000824";

    public AvailableResourcePackList(Minecraft client, int width, int height, List entries)
    {
        super(client, width, height, entries);
    }

    @Override
    protected String getTitle()
    {
        // I18n.format resolves the key in the client's current language each time the title is
        // requested.
        return I18n.format("resourcePack.available.title");
    }
}
