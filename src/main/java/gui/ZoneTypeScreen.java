/*
 * Shows a zone-type selection screen. initGui turns off ChunkScaleSampler, refreshes Dimens and
 * builds a single selector offering five ZoneType names, with index 0 selected first. drawScreen
 * blends a scaled background, lets the base screen draw, writes the heading, then draws every
 * listed button. Selector clicks pass through the base handler and then to the button's own
 * onClick.
 */
package gui;

import java.util.Arrays;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import fgm.ButtonIcon;

public class ZoneTypeScreen extends GuiScreen
{
  ZoneTypeButton zoneTypeButton;
  
  @Override
  public void initGui()
  {
    ChunkScaleSampler.enabled=false;
    // Refreshed first so that every scaled position and size below uses current values.
    Dimens.refresh();
    this.zoneTypeButton = new ZoneTypeButton(5, (int)Dimens.scaleX(48), (int)Dimens.scaleY(126), (int)Dimens.scale(137), (int)Dimens.scale(34), (int)Dimens.scale(45), Arrays.asList(ZoneType.INFECTION.name(), ZoneType.BLOWOUT.name(), ZoneType.BARD.name(), ZoneType.SAVEZONE.name(), ZoneType.QUESTLOC.name()).toArray(new String[0]), 0);
    this.zoneTypeButton.setFont(ButtonIcon.FONT_EuropeNormal);
    this.zoneTypeButton.setColor(Colors.NORMAL);
    this.zoneTypeButton.setHoverColor(Colors.HOVER);
    this.zoneTypeButton.setVisible(true);
    // The text scale is taken from the chosen font's height.
    this.zoneTypeButton.setTextScale((float)this.zoneTypeButton.getFont().getHeight());
    this.zoneTypeButton.setSound("button_click2");
    this.zoneTypeButton.setHoverSound("button_hover1");
    this.buttonList.add(this.zoneTypeButton);
  }
  
  @Override
  public void drawScreen(int mouseX, int mouseY, float ticks)
  {
    GL11.glEnable(GL11.GL_BLEND);
    // Standard alpha blending for the background drawn next.
    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    GL11.glDisable(GL11.GL_ALPHA_TEST);
    Drawer.bindTexture(Icons.background, GL13.GL_CLAMP_TO_BORDER);
    Drawer.drawQuad((double)32, (double)32, Dimens.scaleX(768), Dimens.scaleY(661), 1, 1, 1, 1);
    
    super.drawScreen(mouseX, mouseY, ticks);
    
    Drawer.drawString(ButtonIcon.FONT_Roboto.getFontContainer(), "Тип региона", Dimens.scaleX(48), Dimens.scaleY(99), 1.5F, 0xFFFFFF);
    
    // Drawn after the heading, so the buttons appear over it.
    for (int i = 0; i < this.buttonList.size(); i++)
    {
      this.buttonList.get(i).drawButton(mc, mouseX, mouseY);
    }
    
    if(ZoneType.valueOf(this.zoneTypeButton.getOptions()[this.zoneTypeButton.getSelected()]) == ZoneType.INFECTION){}
  }
  
  @Override
  protected void actionPerformedSelector(GuiButton selector, int mouseX, int mouseY)
  {
    // The cast requires every selector on this screen to be a ZoneTypeButton; any other type would
    // throw ClassCastException.
    super.actionPerformedSelector(selector, mouseX, mouseY);
    ((ZoneTypeButton)selector).onClick(mouseX, mouseY);
    
  }
  
  
}
