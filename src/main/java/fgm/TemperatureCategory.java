/*
 * Maps a name to a constant regardless of case, adding a new constant at runtime through Forge's
 * EnumHelper when none matches, and widens CategoryTable.entries so its ordinal can index that
 * array.
 */
package fgm;

import java.util.Arrays;
import net.minecraftforge.common.util.EnumHelper;

public enum TemperatureCategory {
	DESERT, WARM, COOL, ICY;

	public static TemperatureCategory getType(String name) {
		// Upper-casing lets "warm" match WARM.
		name = name.toUpperCase();
		for (TemperatureCategory type : values()) {
			if (type.name().equals(name)) {
				return type;
			}
		}
		TemperatureCategory type = EnumHelper.addEnum(
				TemperatureCategory.class, name,
				new Class<?>[0], new Object[0]);
		// grow the lookup table so the newly added constant has a slot
		if (type.ordinal() >= CategoryTable.entries.length) {
			// With four entries and a new ordinal of 4, the array grows to length 5.
			CategoryTable.entries = Arrays.copyOf(CategoryTable.entries, type.ordinal() + 1);
		}
		return type;
	}

}
