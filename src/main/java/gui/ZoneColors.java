/*
 * Maps a zone to a display colour: colorFor switches on the zone's type and returns one of the
 * static colour constants declared here, falling back to a shared default.
 */
package gui;

public class ZoneColors
{
	public static RgbaColor GREEN = new RgbaColor( 0, 128, 0 );
	public static RgbaColor AMBER = new RgbaColor( 255, 175, 0 );
	public static RgbaColor NEAR_BLACK = new RgbaColor( 1, 1, 1 );

	public static RgbaColor GRAY = new RgbaColor( 128, 128, 128 );
	public static RgbaColor YELLOW = new RgbaColor( 255, 255, 0 );

	public static RgbaColor BLUE = new RgbaColor( 0, 0, 255 );
	public static RgbaColor PURPLE = new RgbaColor( 128, 0, 128 );
	public static RgbaColor PINK = new RgbaColor( 255, 105, 180 );
	public static RgbaColor BROWN = new RgbaColor( 160, 82, 45 );
	public static RgbaColor SLATE_GRAY = new RgbaColor( 47, 79, 79 );

	// Infection zones are coloured by their infection kind, all others by zone type
	public static RgbaColor colorFor( Zone zone )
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

				// An infection zone whose kind matches none of the four checks breaks out of the
				// switch and gets the default colour.
				break;
			}
			case SAVEZONE:
				return PINK;
			case TRANSITION:
				return PURPLE;
			// Trigger and quest-location zones share slate gray through case fall-through.
			case TRIGGER:
			case QUESTLOC:
				return SLATE_GRAY;
			case ARTEFACTS:
				return BROWN;
		}

		// Reached by zone types with no case above and by unmatched infection kinds.
		return Colors.DEFAULT;
	}
}
