package fgm;

import net.minecraft.client.model.ModelBase;

/**
 * The kaban's model, drawn by KabanRenderer. Its geometry is not part of the project: a blank
 * placeholder with no parts.
 */
public class KabanModel extends ModelBase {
}
