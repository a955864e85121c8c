/*
 * Draws a clan capture bar at a given vertical position, reading the shared CaptureState singleton
 * and the captureZone field. While the value from getTimeLeft is below the minimum capture time,
 * it shows a gray bar filled in proportion to that minimum, a minutes counter and a waiting
 * message. Otherwise it shows the zone's percentage progress on a blue bar if the current clan
 * owns the zone and on a red bar if not, followed by a status line.
 */
package fgm;

import gui.Dimens;
import gui.Colors;
import gui.Drawer;

public class ClanCaptureView {

	/**
	 * Supplies the owner, name and progress that the second phase reads, so it must be set before
	 * that phase is drawn.
	 */
	private CaptureZone captureZone = null;

	/** A number of minutes as the bar shows it. */
	private static String formatText(int minutes)
	{
		return String.valueOf(minutes);
	}


	private void drawCaptureBar(float y)
	{
		// With a minimum of 10 and a value of 4, the gray bar is 523 × 0.4 = 209.2 design pixels
		// wide and the label reads "4/10 мин".
		if (CaptureState.instance.getTimeLeft()<CaptureZone.MIN_CAPTURE_TIME) {

			TextureManager.bindTexture( "capture_gray", ModTextures.CAPTURE_GRAY );
			// The float cast keeps the ratio fractional; integer division would give zero width
			// for every value below the minimum.
			Drawer.drawQuad(
					Dimens.toScreenX( 698f), y + Dimens.toPixels( 24f), // left, top
					Dimens.toPixels( 523f * ((float) CaptureState.instance.getTimeLeft()/CaptureZone.MIN_CAPTURE_TIME)), Dimens.toPixels( 24f),
					1,
					1,1,1,1 );
			String progress = formatText(CaptureState.instance.getTimeLeft())+"/"+formatText(CaptureZone.MIN_CAPTURE_TIME)+ " мин";
			Drawer.drawString( ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), progress, Dimens.toScreenX( 960f- ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth( progress )),
					y+ Dimens.toPixels( 27f), Dimens.toPixels( 2 ), Colors.WHITE.getColor());


			String text = "Для начала захвата клан должен провести в зоне 10 минут";
			// The width is measured in pixels and subtracted from screen x 960, so the text's
			// right edge sits at that point.
			float width = Dimens.toPixels( ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth( text) );
			Drawer.drawString( ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), text, Dimens.toScreenX( 960f)-width,
					y+ Dimens.toPixels( 2f), Dimens.toPixels( 2 ), Colors.WHITE.getColor());



		} else {

			String clanName = captureZone.getOwner();
			// The shortened name is used only in the status text; the ownership checks below
			// compare against the full owner.
			if (clanName.length() > 12)
				clanName = clanName.substring( 0, 12 ) + "...";

			// This condition and the one below are exact opposites, so exactly one colored bar is
			// drawn.
			if (CaptureState.instance.clan.equals(captureZone.getOwner()))
				{
					TextureManager.bindTexture("capture_blue", ModTextures.CAPTURE_BLUE);
					// A progress of 50 gives 523 × 0.5 = 261.5 design pixels, and zero or negative
					// progress draws a zero-width quad.
					if (captureZone.progress>0)
						Drawer.drawQuad(Dimens.toScreenX(698f), y + Dimens.toPixels(24f), // left, top
											Dimens.toPixels(523f * (captureZone.progress / 100.0f)), Dimens.toPixels(24f),
												1,
												1, 1, 1, 1);
					else
						Drawer.drawQuad(Dimens.toScreenX(698f), y + Dimens.toPixels(24f), // left, top
											Dimens.toPixels(0F), Dimens.toPixels(24f),
												1,
												1, 1, 1, 1);
				}

			if (!CaptureState.instance.clan.equals(captureZone.getOwner()))
			{
				TextureManager.bindTexture("capture_red", ModTextures.CAPTURE_RED);
				if (captureZone.progress>0)
					Drawer.drawQuad(
							Dimens.toScreenX(698f), y + Dimens.toPixels(24f), // left, top
							Dimens.toPixels(523f * (captureZone.progress / 100.0f)), Dimens.toPixels(24f),
							1,
							1, 1, 1, 1);
				else
					Drawer.drawQuad(
							Dimens.toScreenX(698f), y + Dimens.toPixels(24f), // left, top
							Dimens.toPixels(0F), Dimens.toPixels(24f),
							1,
							1, 1, 1, 1);
			}

			String progress = captureZone.progress +"%";
			Drawer.drawString( ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), progress, Dimens.toScreenX( 960f-ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth( captureZone.getProgress() +"%" )),
					y+Dimens.toPixels( 27f ), Dimens.toPixels( 2 ), Colors.WHITE.getColor());

			String info = "";

			// An empty owner means no clan holds the zone, so the line announces a battle instead
			// of naming a controller.
			if( captureZone.getOwner().isEmpty() )
				info = "Бой за '" + captureZone.getName() + "'";
			else
				info = "'"+captureZone.getName()+"' под контролем '"+clanName+"'";

			float width = Dimens.toPixels( ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth( info ) );
			Drawer.drawString( ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), info, Dimens.toScreenX( 960f ) - width,
					y+Dimens.toPixels( 2f), Dimens.toPixels( 2 ), Colors.WHITE.getColor());

		}

	}

}
