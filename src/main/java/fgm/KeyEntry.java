/*
 * Draws one row of a key-binding list and reports clicks on it. The constructor reads the
 * binding's current key name and its localized description, and replaces three descriptions with
 * fixed Russian text. Each drawButton call draws two background quads over the row widened by
 * hoverOffset on both sides, then the key name in a gray that eases between levels while the mouse
 * is over the row. setScrollOffset moves the row relative to its starting y. refresh re-reads the
 * key name after the binding changes.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import gui.RgbaColor;

@Getter
@Setter
public class KeyEntry extends GuiButton implements OptionSetter {
   protected int buttonId;
   protected String keyText;
   protected int posX;
   protected int posY;
   protected int width;
   protected int height;
   protected int hoverOffset;
   /**
    * drawButton reads this font's container to measure and draw the key name, so it must be set
    * before the first draw.
    */
   protected ButtonIcon font;
   protected RgbaColor textColour;
   protected RgbaColor hoverTextColour;
   protected String buttonTextTwo;
   protected String category;
   protected boolean hoverEnabled;
   protected String[] labels;
   protected KeyBinding binding;
   /**
    * The y given to the constructor, kept so that scroll offsets are always measured from it.
    */
   private final float baseY;
   private boolean focused;
   private String bindingLabel;
   private String tooltipText;

   public void setTooltipText(String s) {
      this.tooltipText = s;
   }

   public String getTooltipText() {
      return this.tooltipText;
   }

   public KeyEntry(int bId, int baseX, int baseY, int bWidth, int bHeight,
                     KeyBinding skin) {
      super(bId, baseX, baseY, bWidth, bHeight, "");
      this.buttonId = bId;
      // hoverOffset still has its default of zero here, so posX starts equal to baseX.
      this.posX = baseX + this.hoverOffset;
      this.posY = baseY;
      this.width = bWidth;
      this.height = bHeight;
      this.binding = skin;
      // The key's display name, shown as the row's text; refresh recomputes it.
      this.keyText = GameSettings.getKeyDisplayString(this.binding.getKeyCode());
      // The localized description becomes the tooltip, and getLabel returns it.
      this.tooltipText = I18n.format(skin.getKeyDescription());
      // Fixed descriptions for a few specific key bindings
      if (skin.getKeyDescription().equals("key.right")) {
         this.tooltipText = "Вправо";
      }

      if (skin.getKeyDescription().equals("key.climb")) {
         this.tooltipText = "Забраться/Ухватиться";
      }

      if (skin.getKeyDescription().equals("key.smoothCamera")) {
         this.tooltipText = "Плавная камера";
      }
      this.baseY = baseY;

      this.focused = true;
   }

   /**
    * Current gray level of the key name, 0 to 255 once cast for RgbaColor.gray; it starts at 145
    * before any easing.
    */
   float textGray = 145.0F;

   @Override
   public void drawButton(Minecraft mc, int mouseX, int mouseY) {
      {
         TextureManager.bindTexture("background", GuiTextures.SETTINGS_BACKGROUND);
         // This quad gets hoverAlpha as its last argument, so it follows the hover easing; the
         // second quad always gets 1.
         Drawer.drawQuad(
                 this.posX - this.hoverOffset, this.posY,
                 this.width + this.hoverOffset + this.hoverOffset,
                 this.height,
                 this.alpha, this.scale, 0.4f, this.hoverAlpha);
      }
      TextureManager.bindTexture("backgroundHover", GuiTextures.BACKGROUNDHOVER);
      Drawer.drawQuad(this.posX - this.hoverOffset, this.posY,
              (this.width + this.hoverOffset + this.hoverOffset), this.height,
              this.alpha, this.scale, 0.4f, 1f);
      // The hover test uses the widened span: with posX 10, hoverOffset 5 and width 100, x from 5
      // through 114 counts.
      if (isMouseOver(mouseX, mouseY, this.posX - this.hoverOffset, this.posY,
              this.width + this.hoverOffset + this.hoverOffset, this.height) && this.hoverEnabled) {
         // While hovered, hoverAlpha eases toward 1 and textGray toward 233; otherwise they ease
         // back toward 0 and the style's alpha.
         hoverAlpha = AnimationUtil.moveToward(hoverAlpha, 1,  (float)0.07, (float) 0.06);
         textGray = AnimationUtil.moveToward(textGray, 233, 0.08F, 0.06F);
         // The text's x is posX plus half the width minus the scaled string width. With width 100
         // and a scaled width of 30, it lands at posX + 20.
         Drawer.drawString(this.font.getFontContainer(), this.keyText,
                 this.posX + (this.width / 2.0F - Dimens.scale(this.font.getFontContainer()
                          .getStringWidth(this.keyText))),
                 this.posY
                         + Dimens.scale(9.0F),
                 Dimens.scale(2.0F), RgbaColor.gray((int) textGray).getRGB());

         // The hovered flag makes the hover sound play once per entry of the mouse, not on every
         // frame.
         if(!this.hovered){
            this.playHover();
            this.hovered = true;
         }
      } else {
         hoverAlpha = AnimationUtil.moveToward(hoverAlpha, 0,  (float)-0.07, (float) -0.06);
         textGray = AnimationUtil.moveToward(textGray, getTextColour().red, -0.1f, -0.08f);
         Drawer.drawString(this.font.getFontContainer(), this.keyText,
                 this.posX + (this.width / 2.0F - Dimens.scale(this.font.getFontContainer()
                         .getStringWidth(this.keyText))),
                 this.posY
                         + Dimens.scale(9.0F),
                        Dimens.scale(2.0F), RgbaColor.gray((int) textGray).getRGB());

         // Also cleared when hoverEnabled is false, so the sound can play again on the next hover.
         hovered = false;
      }
   }

   public boolean isMouseOver(int mouseX, int mouseY, int x, int y, int w,
                              int h) {
      // Half-open bounds: with x 10 and w 20, mouseX 10 through 29 are inside and 30 is not.
      return mouseX >= x && mouseY >= y && mouseX < x + w && mouseY < y + h;
   }

   public boolean contains(int mouseX, int mouseY) {
      // Uses posX and posY without hoverOffset, so this area is narrower than the drawn and
      // clickable one.
      return mouseX >= this.getPosX()
              && mouseY >= this.getPosY() && mouseX
              < this.getPosX()
              + this.width && mouseY
              < this.getPosY()
              + this.height;
   }

   @Override
   public boolean mousePressed(Minecraft mc, int mouseX,
                               int mouseY) {
      // Clicks use the same widened horizontal span as the drawn hover area, unlike contains.
      return this.enabled && this.visible
              && mouseX >= this.xPosition - this.hoverOffset
              && mouseY >= this.yPosition && mouseX < this.xPosition
              + this.width
              + this.hoverOffset
              && mouseY < this.yPosition + this.height;
   }

   public void setScrollOffset(float added) {
      // Offsets are applied to the stored baseY, never to the current position, so calls do not
      // add up: with baseY 100, setScrollOffset(-30) gives 70 and a later setScrollOffset(-40) gives 60, not
      // 30.
      this.yPosition = (int) (this.baseY + added);
      // Both fields move together, since drawing and contains read posY while mousePressed reads
      // yPosition. The int cast truncates: baseY 100 with an offset of -30.5 gives 69.
      this.posY = (int) (this.baseY + added);
   }

   /**
    * Starts at 0, so the hover-following quad first draws with 0 as its last argument.
    */
   float hoverAlpha;
   /**
    * True while the mouse stays over the row after the hover sound has played.
    */
   boolean hovered;
   float alpha = 0.4f;
   float scale = 0.4f;

   @Override
   public void refresh() {
      // Needed after the binding's key code changes, since keyText is otherwise only read in the
      // constructor.
      keyText = GameSettings.getKeyDisplayString(this.binding.getKeyCode());
   }

   // ControlsScreen sets and reads the entry's parts under these names: the font, the idle and
   // hover text colours, the binding's category, whether it reacts to the mouse; the label is the
   // binding's description, the index its place in the list; alpha and scale are the red and
   // green of its tint (a clash with another binding, a new binding).
   public void setFont(ButtonIcon font) {
      this.font = font;
   }

   public void setTextColour(RgbaColor color) {
      this.textColour = color;
   }

   public void setHoverTextColour(RgbaColor color) {
      this.hoverTextColour = color;
   }

   public void setCategory(String category) {
      this.category = category;
   }

   public void setCentered(boolean enabled) {
      this.hoverEnabled = enabled;
   }

   public String getLabel() {
      return this.tooltipText;
   }

   public KeyBinding getBinding() {
      return this.binding;
   }

   public int getIndex() {
      return this.buttonId;
   }

   public float getAlpha() {
      return this.alpha;
   }

   public void setAlpha(float alpha) {
      this.alpha = alpha;
   }

   public float getScale() {
      return this.scale;
   }

   public void setScale(float scale) {
      this.scale = scale;
   }
}
