/*
 * Builds a table that maps each ShaderOption ordinal to a case number from 1 to 14, for branching
 * on an option. Options that are not listed keep 0, because the array has a slot for every
 * constant and Java fills new int arrays with zeros.
 */
package gui;

class ShaderOptionSwitchMap
{
	/**
	 * Indexed by ordinal, so shaderOptionCases[ShaderOption.NORMAL_MAP.ordinal()] yields 2.
	 */
	static final int[] shaderOptionCases = new int[ShaderOption.values().length];

	static
	{
		// Each assignment sits in its own try. If a constant is absent at run time,
		// NoSuchFieldError affects only that entry and leaves its slot at 0, while the other
		// entries are still filled.
		try
		{
			shaderOptionCases[ShaderOption.ANTIALIASING.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.NORMAL_MAP.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.SPECULAR_MAP.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.RENDER_RES_MUL.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.SHADOW_RES_MUL.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.HAND_DEPTH_MUL.ordinal()] = 6;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.OLD_HAND_LIGHT.ordinal()] = 7;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.OLD_LIGHTING.ordinal()] = 8;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.TWEAK_BLOCK_DAMAGE.ordinal()] = 9;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.CLOUD_SHADOW.ordinal()] = 10;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.TEX_MIN_FIL_B.ordinal()] = 11;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.TEX_MAG_FIL_N.ordinal()] = 12;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.TEX_MAG_FIL_S.ordinal()] = 13;
		}
		catch (NoSuchFieldError e)
		{
			;
		}

		try
		{
			shaderOptionCases[ShaderOption.SHADOW_CLIP_FRUSTRUM.ordinal()] = 14;
		}
		catch (NoSuchFieldError e)
		{
			;
		}
	}
}
