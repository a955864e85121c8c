/*
 * A client-only row for a resource-pack list screen that wraps one repository entry and answers
 * the screen's icon, name and description requests by delegating each to that entry.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.resources.ResourcePackListEntry;
import net.minecraft.client.resources.ResourcePackRepository;

@SideOnly(Side.CLIENT)
public class DungeonSquadGui extends ResourcePackListEntry {

    /**
     * Set once by the constructor and read by every override, so it must be non-null before the
     * row is drawn.
     */
    private final ResourcePackRepository.Entry squadRef;
    private static final String CLASS_ID = "CL_00000823";

    public DungeonSquadGui(GuiScreenResourcePacks guiHost, ResourcePackRepository.Entry squadRef) {
        super(guiHost);
        this.squadRef = squadRef;
    }

    @Override
    protected void func_148313_c() {
        // The pack's icon is bound again before every draw.
        this.squadRef.bindTexturePackIcon(Minecraft.getMinecraft().getTextureManager());
    }

    @Override
    protected String func_148311_a() {
        return squadRef.getResourcePackName();
    }

    @Override
    protected String func_148312_b() {
        return squadRef.getTexturePackDescription();
    }

    /**
     * Returns the same entry given to the constructor.
     */
    public ResourcePackRepository.Entry getSquadRef() {
        return this.squadRef;
    }

}
