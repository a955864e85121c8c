package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public enum ResourceType
{
    FILE("file"),
    SOUND_EVENT("event");
    private static final String __OBFID = "CL_00001123";
    private final String field_148583_c;

    private ResourceType(String field_148583_c)
    {
        this.field_148583_c = field_148583_c;
    }

    /**
     * Linear search by the string each constant was built with; unknown or null input returns
     * null.
     */
    public static ResourceType getType(String p_148580_0_)
    {
        ResourceType[] types = values();
        int count = types.length;

        for (int index = 0; index < count; ++index)
        {
            ResourceType type = types[index];

            if (type.field_148583_c.equals(p_148580_0_))
            {
                return type;
            }
        }

        return null;
    }
}
