package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.stats.IStatType;
import net.minecraft.stats.StatBase;

/**
 * an immutable Object that handles converting a distance in cm to a string with the appropriate format
 *
 */
class DistanceFormatter implements IStatType {

    private static final String CLASS_ID = "CL_00001475";

    @SideOnly(value=Side.CLIENT)
	@Override
	public String format(int distance) {
		// Dividing by 100 makes cm hold metres: 120 prints as m, 40 as "40 cm", above 50000 as km.
		double cm = distance / 100.0;
		double km = cm / 1000;
		if (km > .5) return StatBase.decimalFormat.format(km) + " km";
		if (cm > .5) return StatBase.decimalFormat.format(cm) + " m";
		return distance + " cm";
	}
}
