/*
 * Draws a full-screen menu overlay: a tinted background, an optional faint emblem and a strip of
 * eight tabs along the top edge, each of which opens its own screen when clicked. drawScreen works
 * out a scale factor and the mouse-button state on every frame, then hands both to drawBottomBar.
 * drawBottomBar draws the tabs through drawTab, which hit-tests the cursor and, on a fresh press,
 * stores the tab number in the static buttonId before calling onButtonClicked. drawTabButtons
 * follows the same pattern for small square buttons, using selectedTab, onTabClicked and the
 * static focused field, which all instances share.
 */
package fgm;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.OpenGlHelper;
import gui.Drawer;
import gui.LocationState;
import gui.PartyData;
import gui.PartyScreen;
import gui.QuestMenuScreen;
import gui.Sounds;

public class MenuBarScreen extends GuiScreen {
    /**
     * Every texture is read from the "starwars" resource domain, under textures/gui/playermenu.
     */
    public static final ResourceLocation TEXTURE_FON = new ResourceLocation("starwars", "textures/gui/playermenu/GuiBaseFon.png");
    public static final ResourceLocation TEXTURE_ZNAK = new ResourceLocation("starwars", "textures/gui/playermenu/GuiBaseZnak.png");
    public static final ResourceLocation TEXTURE_RAMKA = new ResourceLocation("starwars", "textures/gui/playermenu/GuiBaseRamka.png");
    public static final ResourceLocation TEXTURE_BUTTON = new ResourceLocation("starwars", "textures/gui/playermenu/GuiBaseButton.png");
    public static final ResourceLocation TEXTURE_SLOT_ACTIVE = new ResourceLocation("starwars", "textures/gui/playermenu/slotactive.png");

    /**
     * Mirrors the left mouse button for the current frame; drawScreen sets it before any tab is
     * drawn.
     */
    public boolean leftDown = false;
    /**
     * Latch that allows one click per press. It starts true, so a button already held when the
     * screen opens is ignored until it is released.
     */
    public boolean leftPressed = true;
    /**
     * Number (1 to 8) of the tab shown as current. Its background and white label are redrawn over
     * the strip, and onButtonClicked sets it.
     */
    public int pendingTab = 1;
    /**
     * Static hand-off: drawTab writes the clicked tab id here just before it calls
     * onButtonClicked, which switches on it.
     */
    public static int buttonId;
    /**
     * Static hand-off from drawTabButtons to onTabClicked, in the same way as buttonId.
     */
    public static int selectedTab;
    /**
     * Static, so every instance agrees on which square button gets the active-slot overlay in
     * drawTabButtons.
     */
    public static int focused = 1;
    /**
     * Press state and latch for drawTabButtons; they work like leftDown and leftPressed.
     */
    boolean rightDown = false;
    boolean rightPressed = false;
    /**
     * These flags turn the tab strip and the emblem on or off in drawBottomBar; initGui sets both
     * back to true.
     */
    public boolean showBar = true;
    public boolean showHighlight = true;

    @Override
    public void initGui() {
        // The screen draws and hit-tests its tabs itself, so no vanilla buttons are kept.
        this.buttonList.clear();
        this.showBar = true;
        this.showHighlight = true;
    }

    @Override
    public void drawDefaultBackground() {
        // The top and bottom edges share one RGB value and differ only in alpha (0.753 at the top,
        // 0.816 at the bottom), so the tint grows slightly more opaque towards the bottom.
        float topAlpha = 0.7529412f;
        float topRed = 0.0627451f;
        float topGreen = 0.0627451f;
        float topBlue = 0.0627451f;
        float bottomAlpha = 0.8156863f;
        float bottomRed = 0.0627451f;
        float bottomGreen = 0.0627451f;
        float bottomBlue = 0.0627451f;
        // With texturing off the quad takes vertex colours only. It is re-enabled at the
        // end.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // Source-alpha blending for colour; ONE/ZERO keep the source alpha.
        OpenGlHelper.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_F(topRed, topGreen, topBlue, topAlpha);
        // The vertices go top-right, top-left, bottom-left, bottom-right. The colour set before
        // each pair applies to that edge, and smooth shading blends between the two edges.
        tessellator.addVertex((double) this.width, 0.0d, (double) this.zLevel);
        tessellator.addVertex(0.0d, 0.0d, (double) this.zLevel);
        tessellator.setColorRGBA_F(bottomRed, bottomGreen, bottomBlue, bottomAlpha);
        tessellator.addVertex(0.0d, (double) this.height, (double) this.zLevel);
        tessellator.addVertex((double) this.width, (double) this.height, (double) this.zLevel);
        tessellator.draw();
        // Restores flat shading after the smooth gradient.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        GuiIngame ingameGui = this.mc.ingameGUI;
        // integer division of the display size
        float aspectRatio = Minecraft.getMinecraft().displayWidth / Minecraft.getMinecraft().displayHeight;
        // While the button is released, leftPressed is cleared, so the next press counts as a new
        // click in drawTab.
        if (Mouse.isButtonDown(0)) {
            this.leftDown = true;
        } else {
            this.leftDown = false;
            this.leftPressed = false;
        }
        if (Mouse.isButtonDown(0)) {
            this.rightDown = true;
        } else {
            this.rightDown = false;
            this.rightPressed = false;
        }
        // ScaledResolution converts the raw display size into GUI units, which are the same units
        // as this.width and this.height.
        ScaledResolution scaledresolution = new ScaledResolution(this.mc, this.mc.displayWidth, this.mc.displayHeight);
        int scaledWidth = scaledresolution.getScaledWidth();
        int scaledHeight = scaledresolution.getScaledHeight();
        float scl;
        // Example: a 1920x1080 display gives 1920/1080 = 1, so scl = 1.0. A 2560x1080 display
        // gives 2, which takes the else branch, and 2/(2*1.0) is again 1.0.
        if (aspectRatio < 2.0f) {
            scl = aspectRatio;
        } else {
            scl = aspectRatio / (aspectRatio * 1.0f);
        }
        // The bar is drawn before the label, so anything drawLabel paints would sit on top of the
        // tabs.
        drawBottomBar(ingameGui, scl, scaledresolution, scaledWidth, scaledHeight, mouseX, mouseY);
        drawLabel(ingameGui, scl, scaledresolution, scaledWidth, scaledHeight);
    }

    void drawBottomBar(Gui g, float scl, ScaledResolution scaledresolution, int scaledWidth, int scaledHeight, int clickPosX, int clickPosY) {
        // The full-screen backdrop is drawn at 45% alpha. Blending is switched on only around this
        // draw, so the texture's transparency is respected.
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.45f);
        Drawer.drawTexture(scaledWidth, scaledHeight, TEXTURE_FON);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        if (this.showHighlight) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.15f);
            // The 256x256 emblem is drawn at 15% alpha, scaled by scl, and passed the whole screen
            // size.
            Drawer.drawScaled(256.0f, 256.0f, scl, this.width, this.height, TEXTURE_ZNAK);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
        if (this.showBar) {
            GL11.glPushMatrix();
            float w = scaledWidth * scl;
            this.mc.getTextureManager().bindTexture(TEXTURE_RAMKA);
            // After moving the origin to the horizontal centre, the frame quad spans -w/2 to w/2
            // and runs from y = 0 down to 23*scl. UVs 0 to 1 map the whole texture onto it.
            GL11.glTranslatef((float) (this.width / 2), 0.0f, 0.0f);
            Tessellator tessellator = Tessellator.instance;
            tessellator.startDrawingQuads();
            tessellator.addVertexWithUV((-w) / 2.0f, 23.0f * scl, 0.0d, 0.0d, 1.0d);
            tessellator.addVertexWithUV(w / 2.0f, 23.0f * scl, 0.0d, 1.0d, 1.0d);
            tessellator.addVertexWithUV(w / 2.0f, 0.0d, 0.0d, 1.0d, 0.0d);
            tessellator.addVertexWithUV((-w) / 2.0f, 0.0d, 0.0d, 0.0d, 0.0d);
            tessellator.draw();
            GL11.glPopMatrix();
            // First pass, in hover mode: every label is drawn grey, a background appears only
            // under the tab beneath the cursor, and clicks are detected only here. Tab centres are
            // 50 apart and each tab is 50 wide, so the eight tabs tile -200 to 200 around the
            // screen centre.
            drawTab("    ПЕРСОНАЖ", 1, -175.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, true);
            drawTab("    ИНВЕНТАРЬ", 2, -125.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, true);
            drawTab("        КАРТА", 3, -75.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, true);
            drawTab(" ГРУППИРОВКИ", 4, -25.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, true);
            drawTab("  СПРАВОЧНИК", 5, 25.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, true);
            drawTab("       ОТРЯД", 6, 75.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, true);
            drawTab("     ЗАДАНИЯ", 7, 125.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, true);
            drawTab("   СТАТИСТИКА", 8, 175.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, true);
            // Second pass: the current tab is redrawn in non-hover mode, which paints its
            // background and a white label over the grey one from the first pass.
            switch (this.pendingTab) {
                case 1:
                    drawTab("    ПЕРСОНАЖ", 1, -175.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, false);
                    break;
                case 2:
                    drawTab("    ИНВЕНТАРЬ", 2, -125.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, false);
                    break;
                case 3:
                    drawTab("        КАРТА", 3, -75.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, false);
                    break;
                case 4:
                    drawTab(" ГРУППИРОВКИ", 4, -25.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, false);
                    break;
                case 5:
                    drawTab("  СПРАВОЧНИК", 5, 25.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, false);
                    break;
                case 6:
                    drawTab("       ОТРЯД", 6, 75.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, false);
                    break;
                case 7:
                    drawTab("     ЗАДАНИЯ", 7, 125.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, false);
                    break;
                case 8:
                    drawTab("   СТАТИСТИКА", 8, 175.0f, 9.0f, 50, 25, scl, this.width, this.height, clickPosX, clickPosY, false);
                    break;
                default:
                    break;
            }
        }
    }

    private void drawLabel(Gui g, float scl, ScaledResolution scaledresolution, int scaledWidth, int scaledHeight) {
    }

    /**
     * Each case opens its screen first and then records pendingTab on this instance. Cases 3 and 8
     * only record the tab.
     */
    protected void onButtonClicked() {
        Sounds.playSound("button_click");
        switch (buttonId) {
            case 1:
                this.mc.displayGuiScreen(new CharacterScreen());
                this.pendingTab = 1;
                return;
            case 2:
                this.mc.displayGuiScreen(new InventoryScreen());
                this.pendingTab = 2;
                return;
            case 3:
                this.pendingTab = 3;
                return;
            case 4:
                this.mc.displayGuiScreen(new GroupScreen());
                this.pendingTab = 4;
                return;
            case 5:
                this.mc.displayGuiScreen(new ReferenceScreen());
                this.pendingTab = 5;
                return;
            case 6:
                // With no party (a null or empty list), PartyScreen(false) opens. With a party,
                // PartyScreen(true) opens only when the location string does not contain
                // "DUNGEON". Otherwise no screen opens, but pendingTab still becomes 6.
                if (PartyData.getPlayers() == null || PartyData.getPlayers().isEmpty()) {
                    this.mc.displayGuiScreen(new PartyScreen(false));
                } else if (!LocationState.location.contains("DUNGEON")) {
                    this.mc.displayGuiScreen(new PartyScreen(true));
                }
                this.pendingTab = 6;
                return;
            case 7:
                this.mc.displayGuiScreen(new QuestMenuScreen());
                this.pendingTab = 7;
                return;
            case 8:
                this.pendingTab = 8;
                return;
            default:
                return;
        }
    }

    /**
     * Ids 1 to 5 set the shared focused value, which drawTabButtons reads. Any other id only plays
     * the click sound.
     */
    protected void onTabClicked() {
        Sounds.playSound("button_click");
        switch (selectedTab) {
            case 1:
                focused = 1;
                InventoryScreen.tabButtons.get(2).refresh();
                return;
            case 2:
                focused = 2;
                InventoryScreen.tabButtons.get(2).refresh();
                return;
            case 3:
                focused = 3;
                InventoryScreen.tabButtons.get(2).refresh();
                return;
            case 4:
                focused = 4;
                InventoryScreen.tabButtons.get(2).refresh();
                return;
            case 5:
                focused = 5;
                InventoryScreen.tabButtons.get(2).refresh();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }

    /**
     * Builds a hit box centred at scrWidth/2 + xPos*scl. Example: scl 1, scrWidth 480, xPos -175,
     * xSize 50 gives left = 240-25-175 = 40, right = 90, top 0, bottom 25. In hover mode, a fresh
     * click inside the box fires onButtonClicked and sets the latch; otherwise the hover
     * background is drawn. Outside the box nothing but the label appears. In non-hover mode the
     * background is always drawn.
     */
    public void drawTab(String str, int id, float xPos, float yPos, int xSize, int ySize, float scl, int scrWidth, int scrHeight, int clickPosX, int clickPosY, boolean isHover) {
        int sx = (int) (xSize * scl);
        int sy = (int) (ySize * scl);
        int left = (int) (scrWidth / 2 - sx / 2 + xPos * scl);
        int right = (int) (scrWidth / 2 + sx / 2 + xPos * scl);
        int top = 0;
        int bottom = sy;
        if (isHover) {
            // The bounds test is inclusive on all four edges. In the frame that registers a click,
            // the hover background is skipped.
            if (clickPosX >= left && clickPosX <= right && clickPosY >= top && clickPosY <= bottom) {
                if (this.leftDown && !this.leftPressed) {
                    buttonId = id;
                    onButtonClicked();
                    this.leftPressed = true;
                } else {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.75f);
                    Drawer.drawTabBackground(xPos, yPos, left, right, top, bottom, scl, scrWidth, scrHeight, TEXTURE_BUTTON);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }
        } else {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.75f);
            Drawer.drawTabBackground(xPos, yPos, left, right, top, bottom, scl, scrWidth, scrHeight, TEXTURE_BUTTON);
            // Restores opaque white so that later untinted draws are not left at 75% alpha.
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        float s = 1.0f;
        // The label is centred horizontally on the tab and vertically at half its height. Scaling
        // by scl after the translate keeps the text size in line with the tab.
        GL11.glTranslatef(scrWidth / 2 + xPos * scl, bottom / 2, 0.0f);
        GL11.glScalef(s * scl, s * scl, 1.0f);
        int textColor;
        if (isHover) {
            // 210 packs to 0xD2D2D2 (grey) and 255 packs to 0xFFFFFF (white), because the same
            // byte is shifted into each RGB channel.
            textColor = 210;
        } else {
            textColor = 255;
        }
        // The label, grey in pass one and white on the current tab, centred on the tab.
        drawCenteredString(this.fontRendererObj, str.trim(), 0, -this.fontRendererObj.FONT_HEIGHT / 2, textColor << 16 | textColor << 8 | textColor);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Draws a 30x30 button centred at (width - offsetX*scl)/2 and (height - offsetY*scl)/2.
     * Example: width 480, offsetX 100, scl 1 gives xLeft = 350/2 = 175 and xRight = 410/2 = 205.
     * In both branches the base texture and the 20x20 overlay are drawn. The 20% active-slot tint
     * appears on hover or when focused matches tabId.
     */
    public void drawTabButtons(int tabId, int offsetX, int offsetY, ResourceLocation texture, ResourceLocation textureHover, int clickPosX, int clickPosY) {
        float aspectRatio = Minecraft.getMinecraft().displayWidth / Minecraft.getMinecraft().displayHeight;
        float scl;
        if (aspectRatio < 2.0f) {
            scl = aspectRatio;
        } else {
            scl = aspectRatio / (aspectRatio * 1.0f);
        }
        int buttonSize = (int) (30.0f * scl);
        int alphaSize = (int) (30.0f * scl);
        // The int cast comes before the division by 2, so the halving is integer division.
        int xLeft = (int) (this.width - offsetX * scl - buttonSize) / 2;
        int xRight = (int) (this.width - offsetX * scl + buttonSize) / 2;
        int yLeft = (int) (this.height - offsetY * scl - alphaSize) / 2;
        int yRight = (int) (this.height - offsetY * scl + alphaSize) / 2;
        if (clickPosX >= xLeft && clickPosX <= xRight && clickPosY >= yLeft && clickPosY <= yRight) {
            if (this.rightDown && !this.rightPressed) {
                selectedTab = tabId;
                onTabClicked();
                this.rightPressed = true;
            }
            // Drawing continues after a click, so the button still appears in the frame that
            // registers it.
            Drawer.drawScaled(30.0f, 30.0f, scl, (int) (this.width - offsetX * scl), this.height - (int) (offsetY * scl), texture);
            Drawer.drawScaled(20.0f, 20.0f, scl, (int) (this.width - offsetX * scl), this.height - (int) (offsetY * scl), textureHover);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.2f);
            Drawer.drawScaled(28.0f, 28.0f, scl, (int) (this.width - offsetX * scl), this.height - (int) (offsetY * scl), TEXTURE_SLOT_ACTIVE);
            // Resets the colour so that the 20% alpha does not carry over into later draws.
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            return;
        }
        Drawer.drawScaled(30.0f, 30.0f, scl, (int) (this.width - offsetX * scl), this.height - (int) (offsetY * scl), texture);
        Drawer.drawScaled(20.0f, 20.0f, scl, (int) (this.width - offsetX * scl), this.height - (int) (offsetY * scl), textureHover);
        if (focused == tabId) {
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.2f);
            Drawer.drawScaled(28.0f, 28.0f, scl, (int) (this.width - offsetX * scl), this.height - (int) (offsetY * scl), TEXTURE_SLOT_ACTIVE);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    /**
     * Half-open test: x and y are inside, x+sizeX and y+sizeY are outside. For example, x = 10
     * with sizeX = 5 accepts 10 to 14.
     */
    public boolean isInside(int mouseX, int mouseY, int x, int y, int sizeX, int sizeY) {
        return mouseX >= x && mouseY >= y && mouseX < x + sizeX && mouseY < y + sizeY;
    }

    /**
     * Both colours are packed as ARGB ints. color1 tints the top edge and color2 the bottom edge.
     * For example, 0x80FF0000 unpacks to alpha 128/255 ≈ 0.50, red 1.0, green 0 and blue 0.
     */
    public static void drawColoredRect(int left, int top, int right, int bottom, int color1, int color2) {
        float startAlpha = ((float) ((color1 >> 24) & 255)) / 255.0f;
        float startRed = ((float) ((color1 >> 16) & 255)) / 255.0f;
        float startGreen = ((float) ((color1 >> 8) & 255)) / 255.0f;
        float startBlue = ((float) (color1 & 255)) / 255.0f;
        float endAlpha = ((float) ((color2 >> 24) & 255)) / 255.0f;
        float endRed = ((float) ((color2 >> 16) & 255)) / 255.0f;
        float endGreen = ((float) ((color2 >> 8) & 255)) / 255.0f;
        float endBlue = ((float) (color2 & 255)) / 255.0f;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // Disabling alpha testing keeps low-alpha pixels from being discarded.
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        OpenGlHelper.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_F(startRed, startGreen, startBlue, startAlpha);
        tessellator.addVertex((double) right, (double) top, 0.0d);
        tessellator.addVertex((double) left, (double) top, 0.0d);
        tessellator.setColorRGBA_F(endRed, endGreen, endBlue, endAlpha);
        tessellator.addVertex((double) left, (double) bottom, 0.0d);
        tessellator.addVertex((double) right, (double) bottom, 0.0d);
        tessellator.draw();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void closeScreen() {
        // Showing a null screen returns to the game view. setIngameFocus then gives mouse and
        // keyboard control back to the game.
        this.mc.displayGuiScreen((GuiScreen) null);
        this.mc.setIngameFocus();
    }
}
