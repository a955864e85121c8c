/*
 * Maps the string names "file" and "event" to enum constants for client-side resource lookups.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public enum ResourceType
{
    FILE("file"),
    SOUND_EVENT("event");
    private static final String __OBFID = "CL_00001123";
    private final String typeName;

    private ResourceType(String typeName)
    {
        this.typeName = typeName;
    }

    /**
     * Scans the constants in declaration order and returns null if no name matches, including for
     * a null argument.
     */
    public static ResourceType getType(String typeName)
    {
        ResourceType[] types = values();
        int count = types.length;

        for (int index = 0; index < count; ++index)
        {
            ResourceType type = types[index];

            if (type.typeName.equals(typeName))
            {
                return type;
            }
        }

        return null;
    }
}
