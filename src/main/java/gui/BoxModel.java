package gui;

import net.minecraft.client.model.ModelBase;

/**
 * A plain box model; TriggerRegionRenderer keeps one and draws nothing with it.
 */
public class BoxModel extends ModelBase {
}
