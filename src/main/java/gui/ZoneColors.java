package gui;

public class ZoneColors
{
	/**
	 * These fields are mutable, so reassigning one changes the colour returned for every matching
	 * zone.
	 */
	public static Color2 GREEN = new Color2( 0, 128, 0 );
	public static Color2 AMBER = new Color2( 255, 175, 0 );
	public static Color2 NEAR_BLACK = new Color2( 1, 1, 1 );

	public static Color2 GRAY = new Color2( 128, 128, 128 );
	public static Color2 YELLOW = new Color2( 255, 255, 0 );

	public static Color2 BLUE = new Color2( 0, 0, 255 );
	public static Color2 PURPLE = new Color2( 128, 0, 128 );
	public static Color2 PINK = new Color2( 255, 105, 180 );
	public static Color2 BROWN = new Color2( 160, 82, 45 );
	public static Color2 SLATE_GRAY = new Color2( 47, 79, 79 );

	// Infection zones are coloured by their infection kind, all others by zone type
	public static Color2 colorFor( Zone zone )
	{
		switch ( zone.getType() )
		{
			case BARD:
				return YELLOW;
			case BLOWOUT:
				return BLUE;
			case INFECTION:
			{
				if ( zone.getInfectionType() == InfectionType.BIO )
				{
					return GREEN;
				}

				if ( zone.getInfectionType() == InfectionType.TERMO )
				{
					return AMBER;
				}

				if ( zone.getInfectionType() == InfectionType.RADIATION )
				{
					return NEAR_BLACK;
				}

				if ( zone.getInfectionType() == InfectionType.PSY )
				{
					return GRAY;
				}

				// An infection kind not matched above, including null, falls through to the
				// default colour.
				break;
			}
			case SAVEZONE:
				return PINK;
			case TRANSITION:
				return PURPLE;
			case TRIGGER:
			case QUESTLOC:
				return SLATE_GRAY;
			case ARTEFACTS:
				return BROWN;
		}

		// Zone types not listed in the switch also get the default colour.
		return Color2.DEFAULT;
	}
}
