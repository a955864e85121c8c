/*
 * Shows a zone editor screen. initGui builds one selector button over five ZoneType names, sized
 * with Dimens. drawScreen paints a blended background, a heading and the buttons. Selector clicks
 * are passed on to the clicked button with the cursor position.
 */
package fgm;

import java.util.Arrays;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;
import gui.Dimens;
import net.minecraft.client.gui.GuiButton;
import gui.Drawer;
import gui.ButtonStyle;
import gui.ChunkScaleSampler;
import gui.ZoneType;

public class ZoneEditorScreen extends GuiScreen
{
	public static final ResourceLocation BACKGROUND = new ResourceLocation("starwars", "textures/gui/playermenu/editor/editor_background.png");
	ZoneButton zoneButton;

	@Override
	public void initGui()
	{
		ChunkScaleSampler.enabled = false;
		// Runs before every Dimens scale call in this method, which size the button.
		Dimens.initialize();
		// Variants are stored as enum names so drawScreen can turn the selected one back into a
		// ZoneType with valueOf; index 0 starts the selection on INFECTION.
		zoneButton = new ZoneButton(5, (int) Dimens.scaleX(48.0F), (int) Dimens.scaleY(126.0F), (int) Dimens.scale(137.0F), (int) Dimens.scale(34.0F), (int) Dimens.scale(45.0F), Arrays.asList(new String[]{ZoneType.INFECTION.name(), ZoneType.BLOWOUT.name(), ZoneType.BARD.name(), ZoneType.SAVEZONE.name(), ZoneType.QUESTLOC.name()}).toArray(new String[0]), 0);
		zoneButton.setFont(ButtonIcon.FONT_EuropeNormal);
		zoneButton.setStyle(ButtonStyle.BASE);
		zoneButton.setHoverStyle(ButtonStyle.HOVER);
		zoneButton.setEnabled(true);
		// The text scale comes from the chosen font's height, so setFont must run first.
		zoneButton.setTextScale(zoneButton.getTextFont().getHeight());
		zoneButton.setClickSound("button_click2");
		zoneButton.setHoverSound("button_hover1");
		buttonList.add(zoneButton);

	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float ticks)
	{
		GL11.glEnable(GL11.GL_BLEND);
		// Standard alpha blending lets the background texture's transparent pixels show what lies
		// beneath.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		Drawer.bindTexture(BACKGROUND, GL13.GL_CLAMP_TO_BORDER);
		Drawer.drawQuad(32.0, 32.0, Dimens.scaleX(768.0F), Dimens.scaleY(661.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		super.drawScreen(mouseX, mouseY, ticks);
		Drawer.drawString(ButtonIcon.FONT_Roboto.getFontContainer(), "Тип региона", Dimens.scaleX(48.0F), Dimens.scaleY(99.0F), 1.5F, 16777215);
		// Buttons are drawn after the heading, so they appear above it.
		for(int i = 0; i < buttonList.size(); i++)
			buttonList.get(i).drawButton(mc, mouseX, mouseY);

		if(ZoneType.valueOf(zoneButton.getVariant()[zoneButton.getSelectedIndex()]) == ZoneType.INFECTION);
	}

	@Override
	protected void actionPerformedSelector(GuiButton button, int x, int y)
	{
		// The button is cast to ZoneButton and gets the click position, so its handleClick can act
		// on where it was pressed.
		super.actionPerformedSelector(button, x, y);
		((ZoneButton)button).handleClick(x,y);
	}
}
