/*
 * Draws and handles a collapsible list of options inside a panel, as a Minecraft GUI button.
 * setButtonList must run first: it stores the DropdownPanel and fills the items from the panel's
 * settings, and every later method reads that panel. Each frame, drawButton slides the header down
 * by the height of the expanded dropdowns ahead of it in the panel's list. It then paints the
 * header and, when expanded, the item rows with hover, selection and unseen badges. The press hook
 * toggles expansion, and drawHover turns a click on an item into a single selection shared across
 * all of the panel's dropdowns, recorded in the panel's settings.
 */
package gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;
import fgm.ButtonIcon;
import fgm.TextureManager;

@Getter
@Setter
public class GuiDropdown extends GuiButton {

    protected int buttonId;
    protected String label;
    protected int baseX;
    protected int baseY;
    protected int width;
    protected int height;
    protected boolean visible;
    protected ButtonIcon buttonStyle;
    protected Colors primaryColor;
    protected Colors secondaryColor;
    protected int scrollOffset;
    protected int maxVisible;
    protected int sliderHeight;
    protected int dropdownY;
    protected String dropdownLabel;
    protected String dropdownText;
    protected boolean hoverEnabled;
    protected boolean expanded;
    protected boolean dropdownHeaderHover;
    protected boolean pressed;
    protected String pressSound;
    protected String hoverSound;
    /**
     * Compared against indices of the panel's button list in drawButton, so it must hold this
     * dropdown's position in that list; only dropdowns at lower indices push this one down.
     */
    protected int buttonX;
    protected DropdownPanel panel;
    protected int index;

    /**
     * Opacity of a layer drawn over the open list; set to 0.6 on expanding and lowered by 0.03 per
     * frame, so the list fades in over about 20 frames.
     */
    float listAlpha;
    /**
     * Limits the hover sound to one play each time the cursor enters the header.
     */
    boolean hoverPlayed;

    List<DropdownItem> dropdownItems =
        new ArrayList<>();
    /**
     * Alpha of the pulsing badge, swung between 0 and 1 in steps of 0.04; hoverLocked says which
     * way it is currently heading.
     */
    float scrollAnim = 0.0F;
    boolean hoverLocked = false;
    /**
     * Eased header displacement in unscaled units, chasing the total height of the expanded
     * dropdowns above.
     */
    float animatedOffset;

    public GuiDropdown(int buttonId, String label, int x,
                       int y, int width,
                       int height) {
        super(buttonId, x, y, width, height, label);
        this.buttonId = buttonId;
        this.label = label;
        this.baseX = x;
        this.baseY = y;
        this.width = width;
        this.height = height;
    }


    /**
     * Must be called before any drawing or clicking, since those read panel. One item is made per
     * option listed under this dropdown's label, and each id is looked up under label + ":~~:" +
     * option, e.g. "Gear:~~:Boots".
     */
    public void setButtonList(DropdownPanel panel) {
        this.panel = panel;
        for (String s : this.panel.getSettings().options.get(getLabel())) {
            this.dropdownItems.add(
                new DropdownItem(s, false, this.panel.getSettings().optionIds.get(getLabel() + ":~~:" + s)));
        }
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        int elementHeight = 40;
        int headerHeight = 16;
        int desiredHeight = 0;
        // Space taken by the expanded dropdowns placed before this one
        for (int i = 0; i < this.panel.getButtonList().size() && i != this.getButtonX(); i++) {
            GuiDropdown dropdown = (GuiDropdown) this.panel
                .getButtonList().get(i);
            if (dropdown.isExpanded()) {
                // Each expanded dropdown adds 40 per item plus a 16 header, so one with 2 items
                // adds 2*40+16 = 96.
                desiredHeight = desiredHeight + dropdown.getDropdownItems().size() * elementHeight;
                desiredHeight = (desiredHeight + headerHeight);
            }
        }
        // Passes half the remaining gap as the step, so the offset closes fast and then slows; the
        // step is negative when the target shrinks after a dropdown above collapses.
        if (animatedOffset < desiredHeight) {
            animatedOffset = AnimationUtil.approach(animatedOffset, desiredHeight,
                (desiredHeight - animatedOffset) / 2.0F);
        } else {
            animatedOffset =
                AnimationUtil.approach(animatedOffset, desiredHeight, -(animatedOffset - desiredHeight) / 2.0F);
        }

        // The header is lighter (0.29 grey) when hovered with hover enabled or when expanded, and
        // darker (0.23) otherwise.
        if (isHovered(mouseX, mouseY, baseX, this.getBaseY(), width, height) && hoverEnabled) {
            TextureManager.bindTexture("dropdown_bg", fgm.GuiTextures.QUEST_DROPDOWN_BG);
            Drawer.drawQuad(this.getBaseX(), this.getBaseY(), Dimens.dp(355.0F),
                Dimens.dp(56.0F), 0.29F, 0.29F, 0.29F, 1.0F);
            if (!hoverPlayed) {
                playHover();
                hoverPlayed = true;
            }
        } else {
            if (expanded) {
                TextureManager.bindTexture("dropdown_bg", fgm.GuiTextures.QUEST_DROPDOWN_BG);
                Drawer.drawQuad(this.getBaseX(), this.getBaseY(), Dimens.dp(355.0F),
                    Dimens.dp(56.0F), 0.29F, 0.29F, 0.29F, 1.0F);
            } else {
                TextureManager.bindTexture("dropdown_bg", fgm.GuiTextures.QUEST_DROPDOWN_BG);
                Drawer.drawQuad(this.getBaseX(), this.getBaseY(), Dimens.dp(355.0F),
                    Dimens.dp(56.0F), 0.23F, 0.23F, 0.23F, 1.0F);
            }
            // Resetting here lets the sound play again the next time the cursor enters.
            hoverPlayed = false;
        }
        if (expanded) {
            TextureManager.bindTexture("dropdown_bg", fgm.GuiTextures.QUEST_DROPDOWN_BG);
            // The body spans 8 padding, 40 per item and 8 padding below the 56-tall header, so 3
            // items give 136.
            Drawer.drawQuad(this.getBaseX(), this.getBaseY() + Dimens.dp(56.0F),
                Dimens.dp(355.0F), Dimens.dp(8 + this.dropdownItems.size() * 40 + 8), 0.23F, 0.23F,
                0.23F, 1.0F);
            TextureManager.bindTexture("dropdown_minus", fgm.GuiTextures.QUEST_DROPDOWN_MINUS);
            Drawer.drawQuad(this.getBaseX() + Dimens.dp(319.0F), this.getBaseY() + Dimens.dp(26.97F),
                Dimens.dp(20.0F), Dimens.dp(2.05F), 1.0F, 1.0F, 1.0F, 1.0F);

            // The first row starts below the 56 header plus 8 padding.
            int y = 64;

            for (DropdownItem item : this.dropdownItems) {
                // Hovered or selected rows get the highlight background; the "new" badge only
                // shows on rows that are neither.
                if (isHovered(mouseX, mouseY, this.getBaseX(), (int) (this.getBaseY() + Dimens.dp(y)), (int) Dimens.dp(355.0F), (int) Dimens.dp(40.0F))
                    ||
                    item.isSelected()
                ) {
                    TextureManager.bindTexture("dropdown_element_bg", fgm.GuiTextures.QUEST_DROPDOWN_ELEMENT_BG);
                    Drawer.drawQuad(this.getBaseX(), this.getBaseY() + Dimens.dp(y), Dimens.dp(355.0F),
                        Dimens.dp(40.0F), 0.23F, 0.23F, 0.23F, 1.0F);
                }
                else {
                    // Items not seen yet get a pulsing "new" badge
                    if (!ItemTracker.seenIds.contains(item.getId())) {
                    RenderState.begin(0, 1.0F);
                    TextureManager.bindTexture("dropdown_element_bg_new", fgm.GuiTextures.QUEST_DROPDOWN_ELEMENT_BG_NEW);
                    Drawer.drawQuad(this.getBaseX(), this.getBaseY() + Dimens.dp(y), Dimens.dp(355.0F),
                        Dimens.dp(40.0F), 1.0F, 1.0F, 1.0F, 1.0F);

                    // scrollAnim is shared by all unseen rows of this dropdown and advances once
                    // per such row each frame, so more unseen rows make the pulse faster.
                    if (scrollAnim >= 1.0F) {
                        hoverLocked = true;
                    } else if (scrollAnim <= 0.0F) {
                        hoverLocked = false;
                    }
                    if (hoverLocked) {
                        scrollAnim = AnimationUtil.approach(scrollAnim, 0.0F, -0.04F);
                    } else {
                        scrollAnim = AnimationUtil.approach(scrollAnim, 1.0F, 0.04F);
                    }
                    TextureManager.bindTexture("header_new", fgm.GuiTextures.HEADER_NEW);
                        Drawer.drawQuad(this.getBaseX() + Dimens.dp(317.0F), this.getBaseY() + Dimens.dp(y + 8),
                            Dimens.dp(24.0F), Dimens.dp(24.0F), 1.0F, 1.0F, 1.0F, scrollAnim);
                        RenderState.end(1.0F);
                    }
                }
                String toDisplay = item.getLabel();
                // Labels over 26 characters are cut to 26 and given "...", so a 30-character label
                // shows as 29 characters.
                if (toDisplay.length() > 26) {
                    toDisplay = toDisplay.substring(0, 26) + "...";
                }
                // The text x comes from scaledX(448), not baseX, so it does not follow changes to
                // baseX.
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), toDisplay, Dimens.scaledX(448.0F), this.getBaseY() + Dimens.dp(y + 13), Dimens.dp(2.0F), Colors.WHITE.getRGB());
                y += 40;
            }
            // Drawn after the rows so the fading layer covers them.
            RenderState.begin(0, 1.0F);
            listAlpha = AnimationUtil.approach(listAlpha, 0.0F, -0.03F);
            TextureManager.bindTexture("dropdown_bg", fgm.GuiTextures.QUEST_DROPDOWN_BG);
            Drawer.drawQuad(this.getBaseX(), this.getBaseY() + Dimens.dp(56.0F),
                    Dimens.dp(355.0F), Dimens.dp(8 + this.dropdownItems.size() * 40 + 8), 0.23F, 0.23F,
                    0.23F, listAlpha);
            RenderState.end(1.0F);
        } else {
            TextureManager.bindTexture("dropdown_plus", fgm.GuiTextures.QUEST_DROPDOWN_PLUS);
            Drawer.drawQuad(this.getBaseX() + Dimens.dp(319.0F), this.getBaseY() + Dimens.dp(18.0F),
                Dimens.dp(20.0F), Dimens.dp(20.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), getLabel(), Dimens.scaledX(448.0F),
            this.getBaseY() + Dimens.dp(21.0F), Dimens.dp(2.0F), Colors.WHITE.getRGB());
    }

    // Header y, pushed down by the expanded dropdowns above and moved by the panel's scroll
    public int getBaseY() {
        // Every draw and hit test uses this value, so clicks follow the animated, scrolled
        // position.
        return (int) (this.baseY + Dimens.dp(animatedOffset) - this.panel.getScrollOffset().getWidth());
    }

    /**
     * Acts on a click. It finds the first row under the cursor and makes it the only selected item
     * in the whole panel. It then records category and option in the settings and marks the id
     * seen, saving config only on first sight. Last, it adds a new menu button to the panel. It
     * does nothing while collapsed, and the y argument is overwritten.
     */
    public void drawHover(int mouseX, int mouseY, int y) {
        if (!expanded) {
            return;
        }

        y = 64;

        for (DropdownItem item : this.dropdownItems) {
            if (isHovered(mouseX, mouseY, this.getBaseX(), (int) (this.getBaseY() + Dimens.dp(y)), (int) Dimens.dp(355.0F), (int) Dimens.dp(40.0F))) {
                Sounds.playSound("button_click2", 0.36F, 1.0F);
                // Only one item may be selected across all dropdowns
                Iterator iterator = this.panel.getButtonList().iterator();
                while (iterator.hasNext()) {
                    for (DropdownItem item1 : ((GuiDropdown) iterator.next()).getDropdownItems()) {
                        if (item1.isSelected()) {
                            item1.setSelected(false);
                        }
                    }
                }
                item.setSelected(true);

                this.panel.getSettings().selectedCategory = getLabel();
                this.panel.getSettings().selectedOption = item.getLabel();
                if (!ItemTracker.seenIds.contains(item.getId())) {
                    ItemTracker.seenIds.add(item.getId());
                    ConfigSaver.save();
                }

                fgm.MenuButton dropdownMenu = new fgm.MenuButton(this.panel.getScreen().getButtonList().size(),
                    "", (int) Dimens.scaledX(1428.0F), (int) Dimens.dp(231.0F), (int) Dimens.dp(36.0F), (int) Dimens.dp(36.0F));
                this.panel.getDropdown().setVisible(true);
                this.panel.getDropdown().setSound("button_click2");
                this.panel.getDropdown().setHover("button_hover1");
                this.panel.getDropdown().setScale(0.3F);

                // When the chosen item's id is the active one, the panel's dropdown is put in its
                // closed state.
                if (ItemTracker.activeId == item.getId()) {
                    this.panel.getDropdown().setOpen(false);
                    this.panel.getDropdown().setClosed(true);
                }

                this.panel.addButton(dropdownMenu);
                // Stops at the first hit so only one item reacts per call.
                break;
                } else {
                y += 40;
            }
        }
    }

    /**
     * Press hook that toggles expansion. Collapsing clears the settings' selected category and
     * option only if one of this dropdown's items is selected, and the items keep their selected
     * flags. Expanding restarts the list fade.
     */
    @Override
    public void func_146113_a(SoundHandler soundHandler) {
        if (expanded) {

            for (DropdownItem item : this.dropdownItems) {
                if (item.isSelected()) {
                    this.panel.getSettings().selectedCategory = "";
                    this.panel.getSettings().selectedOption = "";
                    break;
                }
            }
            setExpanded(false);
        } else {
            listAlpha = 0.6F;
            setExpanded(true);
        }
        // Plays pressSound under the fixed resource domain shown, on both expanding and
        // collapsing.
        soundHandler.playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + pressSound), 1.0F));
    }

    /**
     * Uses a half-open rectangle where the left and top edges count but the right and bottom do
     * not, so x=10 and width=5 cover 10 to 14.
     */
    public boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

}
