/*
 * Shows a full-screen panel of item stacks tied to a block position, and sends removals and
 * closing to the server. The constructor stores the stacks and the position. initGui builds a
 * StashPanel from the non-null stacks, and setSquadMembers later refills it, so initGui must run
 * first. Mouse callbacks forward to the panel. Removing a slot, or closing with Escape or F, sends
 * a message carrying the stored coordinates. Each frame draws the background, title, panel, key
 * hints and player weight, then a fading overlay on top.
 */
package fgm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.joml.Vector3i;
import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import gui.AnimationUtil;
import gui.ArmorParam;
import gui.Drawer;
import gui.Colors;
import gui.GlState;
import gui.NetworkChannel;
import gui.Sounds;
import gui.StashEntry;
import gui.StashPanel;
import gui.WeightCalculator;
import net.minecraft.item.ItemStack;

public class SquadScreen extends GuiScreen {
   /**
    * Raw stacks as given; null elements stay here and are skipped only when panel entries are
    * built.
    */
   private List<ItemStack> squadMembers;
   /**
    * Block coordinates sent with every ZoneMessage and ZoneCloseMessage from this screen.
    */
   private Vector3i position;

   /**
    * A new panel is built on each initGui call, so nothing stored in the old panel carries over.
    */
   StashPanel panel;

   /**
    * Alpha of the overlay drawn last in each frame; it starts fully opaque and drawScreen moves it
    * toward 0.
    */
   float fadeAlpha = 1.0F;
   /**
    * Used as the alpha of the full-screen background quad and moved toward 1 each frame.
    */
   float scrollY = 0.0F;

   /**
    * Keeps the opening sound to the first initGui of this instance, even though initGui can run
    * again.
    */
   private boolean firstOpen = true;

   // counts presses of key 33 (F); the second one closes the screen
   int closeKeyPresses = 0;

   public SquadScreen(List<ItemStack> squadMembers, Vector3i position) {
      this.squadMembers = squadMembers;
      this.position = position;
   }

   @Override
   public void initGui() {
      super.initGui();
      Dimens.update();
      if (firstOpen) {
         Sounds.playSound("open_decor", 0.25F, 1.0F);
         firstOpen = false;
      }
      buttonList.clear();

      panel = new StashPanel(438.0F, 202.0F,
                       1044.0F,
                       676.0F);

      panel.setColumns(7);
      panel.setRows(11);
      panel.setVisible(true);

      List<StashEntry> list = new ArrayList<>();

      // Identifiers count only the non-null stacks, so for stacks [a, null, b] a gets 0 and b gets
      // 1, not its list index 2.
      int i = 0;
      for (ItemStack member : squadMembers) {
         if (member == null) {
            continue;
         }

         list.add(new StashEntry(i++, member));
      }

      panel.setEntries(list);

      // A null slot is ignored. Otherwise the entry leaves the panel's list, the panel height is
      // reset to the screen height, and the server gets the position plus the slot's identifier.
      panel.setOnRemove(slot -> {
         if (slot == null) return;
         panel.getEntries().remove(slot);
         panel.setHeight(height);

         NetworkChannel.channel.sendToServer(new ZoneMessage(position.x, position.y, position.z, slot.getIdentifier()));
      });
      panel.loadEntries();
   }

   /**
    * Uses panel without a null check, so this needs initGui to have run; identifiers restart at 0
    * with the same null skipping as initGui.
    */
   public void setSquadMembers(List<ItemStack> squadMembers) {
      this.squadMembers = squadMembers;
      List<StashEntry> list = new ArrayList<>();

      int i = 0;
      for (ItemStack member : this.squadMembers) {
         if (member == null) {
            continue;
         }

         list.add(new StashEntry(i++, member));
      }

      panel.setEntries(list);
      panel.loadEntries();
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float ticks) {
      // Bottom edge set to height and top to 0 puts the origin at the top left with y growing
      // downward; depth runs from 0 to 3000.
      GL11.glMatrixMode(GL11.GL_PROJECTION); //GL_PROJECTION
      GL11.glLoadIdentity();
      GL11.glOrtho(0.0D, this.width, this.height, 0.0D, 0.0D, 3000.0D);
      ShaderUtil.setupOrtho();
      GL11.glMatrixMode(GL11.GL_MODELVIEW); // GL_MODELVIEW
      GL11.glLoadIdentity();
      // Shifts drawing to z -2000 so it lands inside the 0 to 3000 depth range set above.
      GL11.glTranslatef(0.0F, 0.0F, -2000F);
      GlState.setAlphaAt(0, 1F);

      scrollY = AnimationUtil.approach(scrollY, 1.0F, 0.23f);

      TextureManager.bindTexture("body_bg", GuiTextures.BODY_BG);
      Drawer.drawQuad(0.0,
                    0.0,
                    Dimens.screenWidth,
                    Dimens.screenHeight,
                    1.0F, 1.0F, 1.0F, scrollY);

      Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "Спот", Dimens.x(438), Dimens.y(160), Dimens.y(2), Colors.TITLE.getColor());

      panel.drawScreen(mouseX, mouseY);

      // Buttons are drawn after the panel, so they sit above it.
      super.drawScreen(mouseX, mouseY, ticks);

      // -------------------------- tab_close_bg ------------------------- //

      TextureManager.bindTexture("tab_close_bg", GuiTextures.TAB_CLOSE_BG);

      Drawer.drawQuad(Dimens.x(1716), Dimens.y(994), Dimens.y(59), Dimens.y(30), 1f, 1f, 1f, 1f);

      // The x offset is half the scaled box width minus the scaled string width, added to the
      // box's left edge.
      Drawer.drawString(
         ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
         "Tab",
         Dimens.x(1716) + ((Dimens.y(59) / 2.0F) - Dimens.y(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth("Tab"))),
         Dimens.y(1000),
         Dimens.y(2),
         Colors.WHITE.getColor()
      );

      Drawer.drawString(
         ButtonIcon.FONT_Roboto16.getFontContainer(),
         "— Закрыть",
         Dimens.x(1782), Dimens.y(1000), Dimens.y(2),
         Colors.WHITE.getColor()
      );

      // -------------------------- squad_quick_bg ------------------------- //

      TextureManager.bindTexture("squad_quick_bg", GuiTextures.SQUAD_QUICK_BG);

      Drawer.drawQuad(Dimens.x(1533), Dimens.y(994), Dimens.y(30), Dimens.y(30), 1f, 1f, 1f, 1f);

      Drawer.drawString(
         ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
         "F",
         Dimens.x(1533) + ((Dimens.y(30) / 2.0F) - Dimens.y(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth("F"))),
         Dimens.y(1000),
         Dimens.y(2),
         Colors.WHITE.getColor()
      );

      Drawer.drawString(
         ButtonIcon.FONT_Roboto16.getFontContainer(),
         "— Взять все",
         Dimens.x(1570), Dimens.y(1000), Dimens.y(2),
         Colors.WHITE.getColor()
      );

      // -------------------------- header_weight ------------------------- //

      TextureManager.bindTexture("header_weight", GuiTextures.HEADER_WEIGHT);

      Drawer.drawQuad(Dimens.x(1798), Dimens.y(35), Dimens.y(20), Dimens.y(20), 1f, 1f, 1f, 1f);

      // "#.##" keeps at most two fraction digits, so a weight of 3.456 prints as 3.46. The replace
      // turns a locale comma into a dot. The maximum is appended without formatting.
      Drawer.drawString(
         ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
         new DecimalFormat("#.##").format(WeightCalculator.getStats(mc.thePlayer).getValue(ArmorParam.WEIGHT)).replace(",", ".") + "/" + WeightCalculator.getStats(mc.thePlayer).getValue(ArmorParam.MAXWEIGHT),
         Dimens.x(1822),
         Dimens.y(36),
         Dimens.y(2),
         Colors.WHITE.getColor()
      );

      panel.mouseMoved(mouseX, mouseY);

      fadeAlpha = AnimationUtil.approach(fadeAlpha, 0.0f, -0.06f);

      // Depth testing is off while the overlay is drawn, so it covers everything drawn earlier
      // regardless of depth.
      GL11.glDisable(GL11.GL_DEPTH_TEST);

      TextureManager.bindTexture("opacity_bg", GuiTextures.OPACITY_BG);

      Drawer.drawQuad(0.0,
                    0.0,
                    Dimens.screenWidth,
                    Dimens.screenHeight,
                    1.0F, 1.0F, 1.0F, this.fadeAlpha);

      GlState.setAlpha(1.0F);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GlState.setAlpha(1.0F);
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      // The panel gets the click before the base screen handles buttons.
      panel.mouseClicked(mouseX, mouseY, mouseButton);

      super.mouseClicked(mouseX, mouseY, mouseButton);
   }

   @Override
   public void updateScreen() {
      super.updateScreen();
   }

   @Override
   public void actionPerformed(GuiButton button) {

   }

   @Override
   public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
      panel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
   }

   @Override
   public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
      panel.mouseMovedOrUp(mouseX, mouseY, which);
   }

   @Override
   public void handleMouseInput() {
      // The panel reads scroll input before the base class dispatches the rest of the mouse event.
      panel.handleScroll(height);
      super.handleMouseInput();
   }

   /**
    * super.keyTyped is never called, so only the two keys below have any effect.
    */
   @Override
   public void keyTyped(char scancode, int keycode) {
      // Escape (1) closes the screen and tells the server, like the close path below.
      if (keycode == Keyboard.KEY_ESCAPE) {
         NetworkChannel.channel.sendToServer(new ZoneCloseMessage(position.x, position.y, position.z));
         mc.displayGuiScreen(null);
         return;
      }

      // The counter is never reset on this instance, so the first press of F is ignored and
      // every press from the second on sends the close message and closes the screen.
      if (keycode == Keyboard.KEY_F) {
         closeKeyPresses += 1;

         if (closeKeyPresses >= 2) {
            NetworkChannel.channel.sendToServer(new ZoneCloseMessage(position.x, position.y, position.z));
            mc.displayGuiScreen(null);
         }
      }
   }

   @Override
   public boolean doesGuiPauseGame() {
      // Returning false keeps the game running while this screen is open.
      return false;
   }

   @Override
   public void onGuiClosed() {
      super.onGuiClosed();
   }
}
