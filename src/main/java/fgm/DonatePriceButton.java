package fgm;

import java.text.DecimalFormat;

import lombok.Generated;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.CaseEntry;
import gui.Colors;
import gui.RgbaColor;

public class DonatePriceButton extends GuiButton {
   protected int buttonId;
   protected String buttonText;
   protected int x;
   protected int y;
   protected int width;
   protected int height;
   protected String label;
   protected String priceLabel;
   protected boolean enabled = true;
   protected float scale;
   protected boolean dirty;
   protected CaseEntry buttonIcon;
   protected float alpha;
   float baseline;
   boolean hovered;
   private RgbaColor RED = new RgbaColor(195, 83, 83, 255);

   public String formatDouble(final String pattern, final double value) {
      return new DecimalFormat(pattern).format(value);
   }

   public DonatePriceButton(final int id, final String text, final int x, final int y, final int width, final int height) {
      super(id, x, y, width, height, text);
      this.buttonId = id;
      this.buttonText = text;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   @Override
   public void drawButton(final Minecraft mc, final int mouseX, final int mouseY) {
      if (this.isMouseOver(mouseX, mouseY, this.getX(), this.getY(), this.width, this.height) && this.isEnabled()) {
         TextureManager.bindTexture("buttons_red_ob", GuiTextures.BUTTONS_RED_OB);
         Drawer.drawQuad((double)this.getX(), (double)this.getY(), (double)this.width, (double)this.height, 1.0F, 1.0F, 1.0F, 1.0F);
         if (!this.hovered) {
            this.playHover();
            this.hovered = true;
         }
      } else {
         TextureManager.bindTexture("buttons_red_ob", GuiTextures.BUTTONS_RED_OB);
         Drawer.drawQuad((double)this.getX(), (double)this.getY(), (double)this.width, (double)this.height, 0.9F, 0.9F, 0.9F, 1.0F);
         this.hovered = false;
      }

      TextureManager.bindTexture("buttons_red_gradient", GuiTextures.BUTTONS_RED_GRADIENT);
      Drawer.drawQuad((double)(this.getX() + Dimens.dp(11.0F)), (double)(this.getY() + Dimens.dp(8.0F)), (double)(this.width - Dimens.dp(22.0F)), (double)(this.height - Dimens.dp(16.0F)), 1.0F, 1.0F, 1.0F, 1.0F);
      String s = this.buttonText + " (" + this.formatDouble("###,###.###", this.buttonIcon.getPrice()).replace(" ", ".") + ")";
      float f = (float)this.width / 2.0F - Dimens.dp(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(s));
      String s1 = "(" + this.formatDouble("###,###.###", this.buttonIcon.getPrice()).replace(" ", ".");
      float f1 = f + Dimens.dp(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(s1)) * 2.0F;
      Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), this.buttonText + " ", (float)this.getX() - Dimens.dp(10.0F) + f, (float)this.getY() + Dimens.dp(14.0F), Dimens.dp(2.0F), Colors.WHITE.getRGB());
      Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), s1, (float)this.getX() + Dimens.dp(60.0F) + f, (float)this.getY() + Dimens.dp(14.0F), Dimens.dp(2.0F), this.RED.getRGB());
      Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), ")", (float)this.getX() + Dimens.dp(80.0F) + f1, (float)this.getY() + Dimens.dp(14.0F), Dimens.dp(2.0F), this.RED.getRGB());
      TextureManager.bindTexture("buttons_donat", GuiTextures.BUTTONS_DONAT);
      Drawer.drawQuad((double)((float)this.getX() + Dimens.dp(64.0F) + f1), (double)((float)this.getY() + Dimens.dp(15.0F)), (double)Dimens.dp(16.0F), (double)Dimens.dp(16.0F), 1.0F, 1.0F, 1.0F, 1.0F);
   }

   public int getY() {
      return (int)((float)this.y + Dimens.dp(this.alpha) - Dimens.dp(this.scale));
   }

   public boolean isMouseOver(final int mouseX, final int mouseY) {
      return mouseX >= this.getX() && mouseY >= this.getY() && mouseX < this.getX() + this.width && mouseY < this.getY() + this.height;
   }

   public boolean isMouseOver(final int x, final int y, final int x2, final int y2, final int w, final int h) {
      return x >= x2 && y >= y2 && x < x2 + w && y < y2 + h;
   }

   @Generated
   public int getButtonId() {
      return this.buttonId;
   }

   @Generated
   public String getButtonText() {
      return this.buttonText;
   }

   @Generated
   public int getX() {
      return this.x;
   }

   @Generated
   public int getWidth() {
      return this.width;
   }

   @Generated
   public int getHeight() {
      return this.height;
   }

   @Generated
   public String getLabel() {
      return this.label;
   }

   @Generated
   public String getPriceLabel() {
      return this.priceLabel;
   }

   @Generated
   public boolean isEnabled() {
      return this.enabled;
   }

   @Generated
   public float getScale() {
      return this.scale;
   }

   @Generated
   public boolean isDirty() {
      return this.dirty;
   }

   @Generated
   public CaseEntry getButtonIcon() {
      return this.buttonIcon;
   }

   @Generated
   public float getAlpha() {
      return this.alpha;
   }

   @Generated
   public float getBaseline() {
      return this.baseline;
   }

   @Generated
   public boolean isHovered() {
      return this.hovered;
   }

   @Generated
   public RgbaColor getSkin() {
      return this.RED;
   }

   @Generated
   public void setButtonId(final int id) {
      this.buttonId = id;
   }

   @Generated
   public void setButtonText(final String text) {
      this.buttonText = text;
   }

   @Generated
   public void setX(final int x) {
      this.x = x;
   }

   @Generated
   public void setY(final int y) {
      this.y = y;
   }

   @Generated
   public void setWidth(final int w) {
      this.width = w;
   }

   @Generated
   public void setHeight(final int h) {
      this.height = h;
   }

   @Generated
   public void setLabel(final String s) {
      this.label = s;
   }

   @Generated
   public void setPriceLabel(final String s) {
      this.priceLabel = s;
   }

   @Generated
   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
      super.enabled = enabled;
   }

   @Generated
   public void setScale(final float scale) {
      this.scale = scale;
   }

   @Generated
   public void setDirty(final boolean dirty) {
      this.dirty = dirty;
   }

   @Generated
   public void setButtonIcon(final CaseEntry icon) {
      this.buttonIcon = icon;
   }

   @Generated
   public void setAlpha(final float alpha) {
      this.alpha = alpha;
   }

   @Generated
   public void setBaseline(final float baseline) {
      this.baseline = baseline;
   }

   @Generated
   public void setHovered(final boolean hovered) {
      this.hovered = hovered;
   }

   @Generated
   public void setSkin(final RgbaColor skin) {
      this.RED = skin;
   }
}
