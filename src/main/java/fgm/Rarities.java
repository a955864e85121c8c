package fgm;

import net.minecraft.util.ResourceLocation;

/** The header frame of an item's description card, one per rarity (0 the commonest). */
public final class Rarities {
    private Rarities() {
    }

    /** The frame of that rarity, bound under the name "desc_rarity_N". */
    public static Icons.Icon frameOf(int rarity) {
        int r = Math.max(0, rarity);
        return new Icons.Icon("desc_rarity_" + r,
                new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_rarity_" + r + ".png"));
    }
}
