package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

/**
 * This class is stripped outside the client, so server-side code must never reference it.
 */
@SideOnly(Side.CLIENT)
public class AvailableResourcePackList extends ResourcePackList
{
    private static final String CLASS_ID = "CL_00000824";

    public AvailableResourcePackList(ModClient client, int width, int height, List entries)
    {
        super(client, width, height, entries);
    }

    @Override
    protected String getTitle()
    {
        // The shown heading comes from this key's localized entry.
        return LocaleHelper.translate("resourcePack.available.title");
    }
}
