/*
 * Bundles four public, mutable byte fields, each set directly from the matching constructor
 * argument.
 */
package gui;

import net.minecraft.world.storage.MapData;

public class ByteQuad {
	public byte buttonId;
	public byte secondValue;
	public byte ModalFlag;
	public byte height;
	private static final String classId = "CL_00000579";

	public ByteQuad(MapData start, byte idx,
			byte secondVal, byte modF, byte haz) {
		this.buttonId = idx;
		this.secondValue = secondVal;
		this.ModalFlag = modF;
		this.height = haz;
	}
}
