/*
 * A button that extends the game's GuiButton and keeps its own copy of id, label, position, size,
 * visibility and enabled state, with Lombok generating the accessors. Drawing and hit testing both
 * use getTextY, the Y shifted by hoverScale, so the area that reacts to the mouse moves with the
 * drawn button. The focused flag carries across frames so that the hover sound plays once per
 * entry into the button.
 */
package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;

public class GuiButton extends net.minecraft.client.gui.GuiButton {
   @Getter
   @Setter
   protected int buttonId;
   @Getter
   @Setter
   protected String label;
   @Getter
   @Setter
   protected int x;
   @Setter
   protected int y;
   @Getter
   @Setter
   protected int width;
   @Getter
   @Setter
   protected int height;
   @Getter
   @Setter
   protected boolean visible;
   @Getter
   @Setter
   protected ButtonIcon font;
   @Getter
   @Setter
   protected RgbaColor style;
   @Getter
   @Setter
   protected RgbaColor skin;
   @Getter
   @Setter
   protected int slotIndex;
   @Getter
   @Setter
   protected int rowIndex;
   @Getter
   @Setter
   protected int offsetX;
   @Getter
   @Setter
   protected int offsetY;
   @Getter
   @Setter
   protected String activeSlot;
   @Getter
   @Setter
   protected String buttonTextTwo;
   @Getter
   @Setter
   protected boolean pressed;
   @Getter
   @Setter
   protected float hoverScale;
   @Getter
   @Setter
   protected boolean enabled;
   @Getter
   @Setter
   protected ButtonAction action;
   @Getter
   @Setter
   float hoverProgress;
   @Getter
   @Setter
   boolean focused;

   /**
    * The same values go to the superclass and to this class's fields; visible and enabled start
    * true here.
    */
   public GuiButton(int id, String label, int x, int y, int width, int height) {
      super(id, x, y, width, height, label);
      this.buttonId = id;
      this.label = label;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.visible = true;
      this.enabled = true;
   }

   /**
    * Updates this class's fields and the inherited ones.
    */
   public void setBounds(int x, int y, int width, int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      // The single-field Lombok setters change only this class's copy, so this is the method that
      // keeps the inherited position and size in step.
      super.xPosition = x;
      super.yPosition = y;
      super.width = width;
      super.height = height;
   }

   @Override
   public void drawButton(Minecraft mc, int mouseX, int mouseY) {
      // The hover test uses the shifted Y rather than y, so it matches where the quad and label
      // are drawn.
      if (this.isInside(mouseX, mouseY, this.getX(), this.getTextY(), this.width, this.height) && this.visible) {
         fgm.TextureManager.bindTexture("buttons_ob", fgm.GuiTextures.BUTTONS_OB);
         Drawer.drawQuad((double)this.getX(), (double)this.getTextY(), (double)this.width, (double)this.height, 0.87F, 0.87F, 0.87F, 0.7F);
         this.style = Colors.NORMAL;
         // Set on the first hovered frame and cleared once the pointer leaves, so playHover runs
         // again only after the pointer leaves and comes back.
         if (!this.focused) {
            this.playHover();
            this.focused = true;
         }
      } else {
         // When not hovered, an enabled button gets the PRESSED colour and a disabled one gets
         // NORMAL.
         if (this.isEnabled()) {
            this.style = Colors.PRESSED;
         } else {
            this.style = Colors.NORMAL;
         }

         this.focused = false;
      }

      // Centres the label: for x 10 and width 100, it starts at 60 minus the scaled string width.
      Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), this.getLabel(), this.getX() + this.width / 2.0F - Dimens.scale(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(this.getLabel())), this.getTextY() + Dimens.scale(14.0F), Dimens.scale(2.0F), this.style.getColor());
   }

   // Y position shifted by the scaled hoverScale offset
   public int getTextY() {
      // The cast truncates; if scale(3.0F) returns 3.0, a y of 50 gives 47.
      return (int)(this.y - Dimens.scale(this.hoverScale));
   }

   public boolean isInside(int x, int y) {
      return x >= this.getX() && y >= this.getTextY() && x < this.getX() + this.width && y < this.getTextY() + this.height;
   }

   public boolean isInside(int mouseX, int mouseY, int buttonX, int buttonY, int buttonWidth, int buttonHeight) {
      // The ranges are half-open: for x 10 and width 100, 109 is inside and 110 is not.
      return mouseX >= buttonX && mouseY >= buttonY && mouseX < buttonX + buttonWidth && mouseY < buttonY + buttonHeight;
   }

   /** As a row of a scrolled list (TerritoryCaptureScreen's bases): its list's scroll, whether it is the selected row, and the base it shows. */
   @Getter
   @Setter
   protected float scrollOffset;
   @Getter
   @Setter
   protected boolean active;
   @Getter
   @Setter
   protected Base base;

   public void setY(float y) {
      // An overload of the generated int setter; the cast drops the fraction, so 12.9 gives 12.
      this.y = (int) y;
   }

   /** The button's id: the row's index in its list. */
   public int getIndex() {
      return this.buttonId;
   }

   public boolean isHovered(int mouseX, int mouseY) {
      return isInside(mouseX, mouseY);
   }

   /** Draws the button in the client's game (the host a page is shown in). */
   public void drawButton(Host host, int mouseX, int mouseY) {
      drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
   }
}
