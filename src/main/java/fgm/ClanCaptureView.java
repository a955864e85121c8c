package fgm;

public class ClanCaptureView {

	private CaptureZone captureZone = null;


	private void drawCaptureBar(float y)
	{
		if (Sounds.instance.getTimeLeft()<CaptureZone.MIN_CAPTURE_TIME) {

			QuadRenderer.addTexture( "capture_gray", Icons.CAPTURE_GRAY );
			// Bar width is 523 scaled by elapsed share of the minimum time; the cast keeps the
			// ratio fractional. Half the time gives about 261.5.
			Drawer.drawQuad(
					Scale.toScreenX( 698f), y + Scale.toPixels( 24f), // left, top
					Scale.toPixels( 523f * ((float) Sounds.instance.getTimeLeft()/CaptureZone.MIN_CAPTURE_TIME)), Scale.toPixels( 24f),
					1,
					1,1,1,1 );
			String progress = formatText(Sounds.instance.getTimeLeft())+"/"+formatText(CaptureZone.MIN_CAPTURE_TIME)+ " мин";
			Drawer.drawText( FontPreset.FONT_RobotoMedium_16.getFontContainer(), progress, Scale.toScreenX( 960f- FontPreset.FONT_RobotoMedium_16.getFontContainer().measure( progress )),
					y+ Scale.toPixels( 27f), Scale.toPixels( 2 ), Color2.WHITE.getColor());


			String text = "Для начала захвата клан должен провести в зоне 10 минут";
			float width = Scale.toPixels( FontPreset.FONT_RobotoMedium_16.getFontContainer().measure( text) );
			Drawer.drawText( FontPreset.FONT_RobotoMedium_16.getFontContainer(), text, Scale.toScreenX( 960f)-width,
					y+ Scale.toPixels( 2f), Scale.toPixels( 2 ), Color2.WHITE.getColor());



		} else {

			// captureZone and its owner must be non-null once the minimum time is reached, since
			// both are dereferenced here.
			String clanName = captureZone.getOwner();
			if (clanName.length() > 12)
				clanName = clanName.substring( 0, 12 ) + "...";

			// Blue when the viewer's clan owns the zone, red otherwise; exactly one of the two
			// branches runs.
			if (Sounds.instance.clan.equals(captureZone.getOwner()))
				{
					QuadRenderer.addTexture("capture_blue", Icons.CAPTURE_BLUE);
					// Progress is a percentage, so 40 gives 523 * 0.4 = 209.2; zero or negative
					// progress draws a zero-width bar.
					if (captureZone.progress>0)
						Drawer.drawQuad(Scale.toScreenX(698f), y + Scale.toPixels(24f), // left, top
											Scale.toPixels(523f * (captureZone.progress / 100.0f)), Scale.toPixels(24f),
												1,
												1, 1, 1, 1);
					else
						Drawer.drawQuad(Scale.toScreenX(698f), y + Scale.toPixels(24f), // left, top
											Scale.toPixels(0F), Scale.toPixels(24f),
												1,
												1, 1, 1, 1);
				}

			if (!Sounds.instance.clan.equals(captureZone.getOwner()))
			{
				QuadRenderer.addTexture("capture_red", Icons.CAPTURE_RED);
				if (captureZone.progress>0)
					Drawer.drawQuad(
							Scale.toScreenX(698f), y + Scale.toPixels(24f), // left, top
							Scale.toPixels(523f * (captureZone.progress / 100.0f)), Scale.toPixels(24f),
							1,
							1, 1, 1, 1);
				else
					Drawer.drawQuad(
							Scale.toScreenX(698f), y + Scale.toPixels(24f), // left, top
							Scale.toPixels(0F), Scale.toPixels(24f),
							1,
							1, 1, 1, 1);
			}

			String progress = captureZone.progress +"%";
			Drawer.drawText( FontPreset.FONT_RobotoMedium_16.getFontContainer(), progress, Scale.toScreenX( 960f-FontPreset.FONT_RobotoMedium_14.getFontContainer().measure( captureZone.getProgress() +"%" )),
					y+Scale.toPixels( 27f ), Scale.toPixels( 2 ), Color2.WHITE.getColor());

			String info = "";

			// An empty owner means nobody holds the zone, so a battle label is shown instead.
			if( captureZone.getOwner().isEmpty() )
				info = "Бой за '" + captureZone.getName() + "'";
			else
				info = "'"+captureZone.getName()+"' под контролем '"+clanName+"'";

			float width = Scale.toPixels( FontPreset.FONT_RobotoMedium_16.getFontContainer().measure( info ) );
			Drawer.drawText( FontPreset.FONT_RobotoMedium_16.getFontContainer(), info, Scale.toScreenX( 960f ) - width,
					y+Scale.toPixels( 2f), Scale.toPixels( 2 ), Color2.WHITE.getColor());

		}

	}

}
