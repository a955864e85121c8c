package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;

/**
 * The model a worn armor piece is drawn with (Forge's getArmorModel): the biped whose parts the
 * armor follows, made for the armor item, with the path of the .obj model the armor is drawn from.
 */
@SideOnly(Side.CLIENT)
public class BipedArmorModel extends ModelBiped {
    /** The armor item the model is made for. */
    public final Item item;
    /** The folder of the armor's .obj model; null when the armor has none of its own. */
    public String modelPath;

    public BipedArmorModel(Item item) {
        this.item = item;
    }
}
