package fgm;

import net.minecraft.item.Item;

/** An item of the kind "anomaly and artefact detectors, worn in the detector slot"; the equipment slots accept it by this class. */
public class DetectorItem extends Item {
}
