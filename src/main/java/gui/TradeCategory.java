/*
 * Lists three trade categories as constants carrying no data.
 */
package gui;

public enum TradeCategory {
	COOL_WARM(),
	HEAT_ICE(),
	SPECIAL();

	private static final String __OBFID = "CL_00000549";
}
