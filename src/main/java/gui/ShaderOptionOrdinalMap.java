/*
 * Switch lookup table from ShaderOption constants to fixed case numbers 1 to 18, indexed by
 * ordinal. Constants not listed keep the default 0. For example,
 * ordinalMap[ShaderOption.NORMAL_MAP.ordinal()] yields 2.
 */
package gui;

class ShaderOptionOrdinalMap {
	/**
	 * Sized to the number of enum constants, so every ordinal() is a valid index.
	 */
	static final int[] ordinalMap = new int[ShaderOption.values().length];

	static {
		// Each entry has its own try so that a NoSuchFieldError, thrown when the running enum
		// lacks that constant, skips only that entry and leaves its slot at 0. The other entries
		// are still filled.
		try {
			ordinalMap[ShaderOption.ANTIALIASING.ordinal()] = 1; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.NORMAL_MAP.ordinal()] = 2; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.SPECULAR_MAP.ordinal()] = 3; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.RENDER_RES_MUL.ordinal()] = 4; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.SHADOW_RES_MUL.ordinal()] = 5; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.HAND_DEPTH_MUL.ordinal()] = 6; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.CLOUD_SHADOW.ordinal()] = 7; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.OLD_HAND_LIGHT.ordinal()] = 8; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.OLD_LIGHTING.ordinal()] = 9; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.SHADER_PACK.ordinal()] = 10; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.TWEAK_BLOCK_DAMAGE.ordinal()] = 11; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.SHADOW_CLIP_FRUSTRUM.ordinal()] = 12; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.TEX_MIN_FIL_B.ordinal()] = 13; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.TEX_MIN_FIL_N.ordinal()] = 14; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.TEX_MIN_FIL_S.ordinal()] = 15; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.TEX_MAG_FIL_B.ordinal()] = 16; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.TEX_MAG_FIL_N.ordinal()] = 17; }
		catch( NoSuchFieldError e ) {}
		try {
			ordinalMap[ShaderOption.TEX_MAG_FIL_S.ordinal()] = 18; }
		catch( NoSuchFieldError e ) {}
	}
}
