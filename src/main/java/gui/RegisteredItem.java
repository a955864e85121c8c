/*
 * A statistic whose registration also appends it to StatList.generalStats, so it is listed with
 * the general statistics.
 */
package gui;

import net.minecraft.stats.IStatType;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.util.IChatComponent;

public class RegisteredItem extends StatBase {
	private static final String __OBFID = "CL_00001469";

	public RegisteredItem(String name, IChatComponent type, IStatType mod) {
		super(name, type, mod);
	}

	public RegisteredItem(String name, IChatComponent type) {
		super(name, type);
	}
	
	/**
	 * Runs base registration, then appends this statistic to StatList.generalStats.
	 */
	@Override
	public StatBase registerStat() {
		// Base registration runs first, and only then is the statistic added to the general list.
		super.registerStat();
		StatList.generalStats.add(this);
		// Returns this object so that callers chaining on registration keep this instance.
		return this;
	}

}
