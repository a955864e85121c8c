/*
 * Shows the contents of one donation kit as a grid of item cells, with a description view while
 * left SHIFT is held and a Tab or Escape exit. Before the screen is shown, a caller sets a tab
 * sprite or a modal slot, and optionally a screen to return to. updateScreen resolves the kit by
 * matching the stack's nbtKit tag against ItemModule.kits and builds one ModalButton per kit item.
 * initGui resets the cells, asks the server for kits when that list is still empty, and rebuilds
 * the scroll panel and the title; drawScreen then paints each frame, choosing between description
 * and grid before laying the fade overlay on top.
 */
package fgm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.Drawer;
import gui.ModalSlot;
import gui.AnimationUtil;
import gui.ButtonListScreen;
import gui.CallbackRegistry;
import gui.CaseEntry;
import gui.Category;
import gui.Colors;
import gui.Dimens;
import gui.DonateCasesRequestPacket;
import gui.GlState;
import gui.GuiTextures;
import gui.ItemModule;
import gui.ItemTooltip;
import gui.KitData;
import gui.NetworkChannel;
import gui.RenderUtil;
import gui.ScrollPanel;
import net.minecraft.item.Item;

public class DonateScreen extends GuiScreen implements ScreenListener {
    
    /**
     * Screen that Escape or Tab returns to; when null, a new ButtonListScreen(1) is opened
     * instead.
     */
    private ContentsScreen contents;
    /**
     * Kit whose items and description are shown; drawScreen draws nothing until this is set or
     * resolved.
     */
    private Sprite tabSprite;
    /**
     * Slot whose stack's nbtKit tag names the kit when no tab sprite was given.
     */
    private ModalSlot modalSlot;
    /**
     * One cell per kit item, built only while the list is empty, so initGui clears it to force a
     * rebuild.
     */
    private List<ModalButton> buttons = new ArrayList<ModalButton>();
    /**
     * Scroll area for the description view; it is recreated on every initGui.
     */
    private ScrollPanel scrollPane;
    /**
     * Title drawn at the top of the panel: the label stack's display name, or a KitData title when
     * one is found.
     */
    private String kitLabel = "";
    
    /**
     * Unscaled vertical offset of the last row, which grows by 92 after every 11th item; for
     * example 23 items leave it at 184.
     */
    int listY = 0;
    /**
     * Opacity of the overlay drawn over the whole screen at the end of each frame, starting from
     * 1.
     */
    float alpha = 1f;
    float animOffset = 0f;
    // true while the cursor is over the item grid; blocks the SHIFT description view
    boolean shiftWasDown = false;
    
    public void setContents(ContentsScreen contents)
    {
        this.contents = contents;
    }

    public void setTabSprite(Sprite tabSprite) {
        this.tabSprite = tabSprite;
    }

    public void setModalSlot(ModalSlot modalSlot) {
        this.modalSlot = modalSlot;
    }
    
    /**
     * The passed width and height are ignored, because initGui sets both from the display's pixel
     * size.
     */
    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height){
        this.mc = mc;
        this.fontRendererObj = mc.fontRenderer;
        this.initGui();
    }
    
    @Override
    public void initGui(){
        
        // Key repeat is turned on here, and onGuiClosed does not turn it back off.
        Keyboard.enableRepeatEvents(true);
        
        Input.keyRepeat = false;
        
        Dimens.update();
        
        this.width = mc.displayWidth;
        this.height = mc.displayHeight;
        
        // Emptying the cells makes the updateScreen call below lay them out again for the current
        // kit and scale.
        this.buttons.clear();

        // Kits are requested only when the kit still has to be looked up (sprite or slot missing)
        // and none have arrived yet; the request is sent again on each initGui until
        // ItemModule.kits fills.
        if(tabSprite == null || modalSlot == null)
        {
            if (ItemModule.kits.isEmpty()) {
                NetworkChannel.channel.sendToServer(new DonateCasesRequestPacket());
            }
        }
        
        updateScreen();
        
        // The panel geometry is in unscaled layout units: it starts at 462,360, and 402 of its 451
        // units are visible.
        this.scrollPane = new ScrollPanel();
        scrollPane.setVisible(false);
        scrollPane.setX(462.0f);
        scrollPane.setY(360.0f);
        scrollPane.setWidth(996.0f);
        scrollPane.setHeight(451.0f);
        scrollPane.setViewHeight(402.0f);
        
        if(tabSprite != null)
        {
            kitLabel = tabSprite.getEntry().getLabel().getDisplayName();
            NBTTagCompound tag = tabSprite.getEntry().getLabel().stackTagCompound;
            
            // A stack tagged with nbtKit may have a registered KitData, found by item id and kit
            // name; its title then replaces the display name.
            if(tag != null && tag.hasKey("nbtKit"))
            {
                KitData kitInfo = CallbackRegistry.findByName(Item.getIdFromItem(tabSprite.getEntry().getLabel().getItem()), tag.getString("nbtKit"));
                
                if(kitInfo != null)
                {
                    kitLabel = kitInfo.getTitle();
                }
            }
        }
    }
    
    /**
     * A new DecimalFormat is built on every call, so the output follows the default locale; for
     * example pattern "0.00" with 3.14159 gives 3.14 with that locale's decimal separator.
     */
    public static String formatNumber(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }
    
    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks){

        // This returns early, drawing nothing, until the kit has been resolved.
        if(tabSprite == null || buttons == null)
        {
            return;
        }
        
        // The matrix is reset and pushed back 2000 units along Z before anything is painted, so
        // every quad below sits at that depth.
        GL11.glLoadIdentity();
        GL11.glTranslatef(0f, 0f, -2000f);
        RenderUtil.drawBackground(0, 1f);
        TextureManager.bindTexture("body_bg", GuiTextures.BODY_BG);
        Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, 1f);
        TextureManager.bindTexture("tab_close_bg", gui.Icons.TAB_CLOSE_BG);
        Drawer.drawQuad(Dimens.scaleX(1716f), Dimens.scaleY(994f), Dimens.scaleY(59f), Dimens.scaleY(30f), 1f, 1f, 1f, 1f);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Tab", Dimens.scaleX(1716f)+(Dimens.scaleY(59f)/2-ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth("Tab")), Dimens.scaleY(1000f), Dimens.scaleY(2), ButtonListScreen.HINT_COLOR.getRGB());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "- Назад", Dimens.scaleX(1782f), Dimens.scaleY(1000f), Dimens.scaleY(2), ButtonListScreen.HINT_COLOR.getRGB());
        TextureManager.bindTexture("clans_bg", GuiTextures.CLANS_BG);
        Drawer.drawQuad(Dimens.scaleX(422f), Dimens.scaleY(168f), Dimens.scaleY(1076f), Dimens.scaleY(744f), 1f, 1f, 1f, 1f);
        TextureManager.bindTexture("clans_line", GuiTextures.CLANS_LINE);
        Drawer.drawQuad(Dimens.scaleX(462f), Dimens.scaleY(288f), Dimens.scaleY(996f), Dimens.scaleY(2f), 1f, 1f, 1f, 1f);
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), kitLabel, Dimens.scaleX(460f), Dimens.scaleY(210f), Dimens.scaleY(2), Colors.WHITE.getRGB());
        Drawer.drawString(ButtonIcon.FONT_Roboto18.getFontContainer(), "Уникальный ассортимент", Dimens.scaleX(460f), Dimens.scaleY(242f), Dimens.scaleY(2), Colors.SECONDARY.getRGB());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Содержимое:", Dimens.scaleX(460f), Dimens.scaleY(314f), Dimens.scaleY(2), Colors.WHITE.getRGB());
        TextureManager.bindTexture("donate_key", GuiTextures.DONATE_KEY);
        Drawer.drawQuad(Dimens.scaleX(462f), Dimens.scaleY(851f), Dimens.scaleY(48f), Dimens.scaleY(20f), 1f, 1f, 1f, 1f);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "SHIFT", Dimens.scaleX(465f), Dimens.scaleY(852f), Dimens.scaleY(2), Colors.WHITE.getRGB());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "— Описание", Dimens.scaleX(513f), Dimens.scaleY(852f), Dimens.scaleY(2), Colors.WHITE.getRGB());
        
        // Both views wait for the kit list from the server; until it arrives only the frame and
        // labels are drawn.
        if(!ItemModule.kits.isEmpty())
        {    
            // The description replaces the grid only while left SHIFT is held and the cursor was
            // off the grid on the last grid frame, since shiftWasDown is updated only in the grid
            // branch.
            if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !shiftWasDown)
            {
                // The first pass only measures the text at 24 units per wrapped line; for example
                // 20 lines give 480, above the 408 visible units, so the scroll track is drawn.
                float totalHeight = 0;
                String description = tabSprite.getEntry().getDescription() != null ? tabSprite.getEntry().getDescription() : "Описание";
                
                for(String wrapper : Drawer.wrap(description, 100))
                {
                    totalHeight += 24;
                }
                
                if (totalHeight > (450-42))
                {
                    TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
                    Drawer.drawQuad(Dimens.scaleX(1486), Dimens.scaleY(384), Dimens.scaleY(4), Dimens.scaleY(402),1f, 1f, 1f, 1f);
                }
                
                float height = 0;
                
                scrollPane.beginScissor();
                
                // The second pass draws each line at 362 plus its offset, minus the scroll offset,
                // and clips to the panel through the scissor.
                for(String wrapper : Drawer.wrap(description, 100))
                {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), wrapper, Dimens.scaleX(460), Dimens.scaleY(362+height-scrollPane.getScrollOffset()), Dimens.scaleY(2), Colors.WHITE.getRGB());
                    height += 24;
                }
                
                scrollPane.endScissor();
                
                // The scrollbar is placed beside the text only when the lines overflow the visible
                // units; otherwise its geometry is zeroed.
                if (height > (450-42))
                {
                    scrollPane.setScrollbarX(1486);
                    scrollPane.setScrollbarY(362);
                    scrollPane.setScrollbarHeight(402);
                }
                else
                {
                    scrollPane.setScrollbarX(0);
                    scrollPane.setScrollbarY(0);
                    scrollPane.setScrollbarHeight(0);
                }
                
                // The measured text height is passed to the panel as its content height, the range
                // its scroll offset works against.
                scrollPane.setContentHeight(height);
            }
            else
            {
                for(ModalButton button : buttons)
                {
                    button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
                    
                    // Hover ticks count the frames the cursor has stayed on a cell and drop to 0
                    // as soon as it leaves.
                    if(button.isPointInRect(mouseX, mouseY, button.getX(), button.getY(), button.getWidth(), button.getHeight()))
                    {
                        button.setHoverTicks(button.getHoverTicks() + 1);
                    }
                    else
                    {
                        button.setHoverTicks(0);
                    }
                }
                
                // Tooltips are drawn in a second loop so they land above every cell, not under
                // cells painted later.
                for(ModalButton button : buttons)
                {
                    ItemTooltip.draw(button, mouseX, mouseY);
                }
                
                // The hover area covers all rows, from 360 down to the last row's offset plus one
                // cell height; with 23 items that is 184 + 76 = 260 units.
                shiftWasDown = Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(462), Dimens.scaleY(360), Dimens.scaleY(996), Dimens.scaleY(listY+76));
            }
        }
        
        // The overlay alpha is moved by AnimationUtil.approach toward 0 with a step of -0.06 each
        // frame; alpha is not reset in initGui.
        alpha = AnimationUtil.approach(alpha, 0f, -0.06f);
        
        // Depth testing is off while the full-screen overlay is drawn, so the quads painted
        // earlier at the same depth cannot hide it.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        TextureManager.bindTexture("opacity_bg", gui.Icons.OPACITY_BG);
        Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, alpha);
        GlState.setAlpha(1f);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        
        GlState.setAlpha(1f);
        super.drawScreen(mouseX, mouseY, ticks);
    }
    
    /**
     * These mouse overrides only hand off to GuiScreen; the item cells take no clicks in this
     * class.
     */
    @Override
    public void actionPerformed(GuiButton button){  
        super.actionPerformed(button);
    }
    
    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseType){
        super.mouseClicked(mouseX, mouseY, mouseType);
    }
    
    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick){
        super.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }
    
    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which){
        super.mouseMovedOrUp(mouseX, mouseY, which);
    }
    
    @Override
    public void handleMouseInput(){
        super.handleMouseInput();
    }
    
    @Override
    protected void keyTyped(char typedChar, int keyCode){
        // LWJGL key codes 1 and 15 are Escape and Tab. The key state is polled instead of the
        // passed code, and super is not called, so Escape goes to contents or a new ButtonListScreen(1)
        // instead of the default handling.
        if(Keyboard.isKeyDown(Keyboard.KEY_ESCAPE) || Keyboard.isKeyDown(Keyboard.KEY_TAB)) {
            if(contents != null) {
                mc.displayGuiScreen(contents);
            } else {
                mc.displayGuiScreen(new ButtonListScreen(1));
            }
        }
    }
    
    @Override
    public void updateScreen(){
        // The layout is built once per emptied list. A kit with no items leaves the list empty, so
        // this block runs again on every tick.
        if(buttons.isEmpty())
        {
            int i = 0;
            listY = 0;
            
            // When only a slot was given, a sprite is built for the first kit whose name equals
            // the slot stack's nbtKit tag; with no match tabSprite stays null.
            if (tabSprite == null && modalSlot != null) {
                if (!ItemModule.kits.isEmpty()) {
                    for(Category entry : ItemModule.kits)
                    {
                        if(modalSlot.getStack().stackTagCompound != null && entry.getName().equals(modalSlot.getStack().stackTagCompound.getString("nbtKit")))
                        {
                            tabSprite = new Sprite(0, 0, 0, 0, 0);
                            tabSprite.setVisible(true);
                            tabSprite.setAlpha(0);
                            tabSprite.setClickSound("button_click2");
                            tabSprite.setHoverSound("button_hover1");
                            tabSprite.setLabelStack(entry.getLabel());
                            tabSprite.setWidth(438);
                            tabSprite.setHeight(668);
                            tabSprite.setX(1044);
                            tabSprite.setY(308);
                            tabSprite.setEntry(entry);
                            tabSprite.setSelected(0);
                            tabSprite.setEnabled(true);
                            tabSprite.setActive(false);
                            
                            break;
                        }
                    }  
                }
            }
            
            // A given sprite is replaced by a fresh one built from the matching kit, so its own
            // position and state are dropped. With no match, or with an empty kit list, the given
            // sprite is kept.
            if (modalSlot == null && tabSprite != null) {
                if (!ItemModule.kits.isEmpty()) {
                    for(Category entry : ItemModule.kits)
                    {
                        if(tabSprite.getLabelStack().stackTagCompound != null && entry.getName().equals(tabSprite.getLabelStack().stackTagCompound.getString("nbtKit")))
                        {
                            tabSprite = new Sprite(0, 0, 0, 0, 0);
                            tabSprite.setVisible(true);
                            tabSprite.setAlpha(0);
                            tabSprite.setClickSound("button_click2");
                            tabSprite.setHoverSound("button_hover1");
                            tabSprite.setLabelStack(entry.getLabel());
                            tabSprite.setWidth(438);
                            tabSprite.setHeight(668);
                            tabSprite.setX(1044);
                            tabSprite.setY(308);
                            tabSprite.setEntry(entry);
                            tabSprite.setSelected(0);
                            tabSprite.setEnabled(true);
                            tabSprite.setActive(false);

                            break;
                        }
                    }
                }
            }
            
            // Without a kit this returns before super.updateScreen.
            if (tabSprite == null) {
                return;
            }

            // lay the kit items out in rows of 11
            for(int i1 = 0; i1 < tabSprite.getEntry().getItems().size(); i1++)
            {
                // Only x advances within a row, while y stays at 360 and the row goes through the
                // offset. For example item 10 sits at 462 + 920 on offset 0; the wrap below then
                // sets i to 0 and listY to 92, so item 11 starts the next row at 462.
                ModalButton button = new ModalButton(i1, "", (int)Dimens.scaleX(462 + i), (int)Dimens.scaleY(360), (int)Dimens.scaleY(76), (int)Dimens.scaleY(76));
                button.setEnabled(true);
                button.setItem((CaseEntry)tabSprite.getEntry().getItems().get(i1));
                button.setStack(((CaseEntry)tabSprite.getEntry().getItems().get(i1)).getStack());
                
                i+=92;
                
                button.setOffsetY(listY);
                
                if((i1+1) % 11 == 0)
                {
                    listY+=92;
                    i=0;
                }

                this.buttons.add(button);
            }
        }

        super.updateScreen();
    }

    /**
     * Left empty, so nothing set up in initGui, such as key repeat, is undone when the screen
     * closes.
     */
    @Override
    public void onGuiClosed(){
        
    }
    
}
