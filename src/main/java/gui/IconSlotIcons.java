package gui;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * The faces of an edit-icon block (gui/EditIconSlot.getIcon): one to four dots, or blank. Each is
 * the icon registerAll registered for it; no line of the block registers them (its
 * registerBlockIcons is empty), so they are none until something does.
 */
public enum IconSlotIcons {
    DOT_1("fgm:edit_icon_dot_1"),
    DOT_2("fgm:edit_icon_dot_2"),
    DOT_3("fgm:edit_icon_dot_3"),
    DOT_4("fgm:edit_icon_dot_4"),
    BLANK("fgm:edit_icon_blank");

    private final String texture;
    private IIcon icon;

    IconSlotIcons(String texture) {
        this.texture = texture;
    }

    /** The face's icon; the same on every side and for every metadata. */
    public IIcon getIcon(int side, int meta) {
        return icon;
    }

    public static void registerAll(IIconRegister register) {
        for (IconSlotIcons face : values()) {
            face.icon = register.registerIcon(face.texture);
        }
    }
}
