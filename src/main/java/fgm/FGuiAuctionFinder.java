/*
 * A modal search picker drawn over the auction overlay. Each typed key runs a case-insensitive
 * search: available items are matched by unlocalized name and kit entries from
 * CallbackRegistry.DisplayListEntry by title. The resulting stacks are laid out as fixed-height
 * rows in a vertical scroll list. Clicking a row sends an AuctionItemPacket for its stack, stores
 * it in AuctionFilter with category "filter_all" and hides the overlay. init must run before any
 * draw or input call, because it builds the close button, search field and scroll container that
 * every other method uses.
 */
package fgm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections4.map.HashedMap;
import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.client.entity.EntityClientPlayerMP;
import gui.Dimens;
import gui.SearchField;
import gui.Button;
import gui.Colors;
import gui.Drawer;
import gui.RenderUtil;
import gui.AnimationUtil;
import gui.ItemTooltip;
import gui.KitData;
import gui.CallbackRegistry;
import gui.NetworkChannel;
import gui.AuctionFilter;
import gui.GlState;
import gui.AuctionScreen;

/**
 * Lombok generates getters and setters for the instance fields, and isActive and setActive come
 * from the active field this way.
 */
@Getter @Setter @ToString @EqualsAndHashCode
public class FGuiAuctionFinder {

    /**
     * Static, so every instance shares it; updateList keeps the entries whose unlocalized name
     * contains the search text.
     */
    public static ArrayList<Item> availableItems = new ArrayList<>();

    // ids that are never offered from the kit list
    private static ArrayList<Integer> blockedIds = new ArrayList<>(Arrays.asList(
            13013, 13014, 13015, 13016, 13017, 13018, 13019, 13020, 13021, 13022, 13023, 13024, 13025, 13026, 13027, 12367,
            12806,12616,12732,12624,12612
            ));

    private Button close;
    private boolean active;
    /**
     * Its text drives both filters, the item-name match in updateList and the kit-title match in
     * search.
     */
    private SearchField fGuiTextField;

    private FGuiScroll guiScroll;

    /**
     * The display height read in init, which applyScreenHeight later hands to the scroll
     * container.
     */
    private int height;

    /**
     * Candidate stacks rebuilt by updateList; updateItems turns them into rows.
     */
    private ArrayList<ItemStack> items = new ArrayList<>();
    /**
     * The last kit search result, keyed by item id, with the matching kits for each id.
     */
    private Map<Integer, ArrayList<KitData>> searchItems = new HashMap<>();

    /**
     * One row per entry of items, in the same order; it goes stale until updateItems runs after
     * updateList.
     */
    private ArrayList<AuctionItemRow> guiItems = new ArrayList<>();

    /**
     * Opacities of the top and bottom edge shadows, eased toward 1 while shown and toward 0
     * otherwise.
     */
    private float up_op, down_op;

    /**
     * Positions are in design units passed through Dimens scaling. The modal spans x 706 to 1213
     * and y 220 to 860, and the close button sits in its top-right corner.
     */
    public void init() {
        close = new Button(0, "", 1165f, 220f, 48f, 48f);
        close.setColor(Colors.MODALS_CLOSE);
        close.setHoverColor(Colors.MODALS_CLOSE_HOVER);
        close.setIcon("modals_close_icon", GuiTextures.MODALS_CLOSE_ICON, 16f, 16f, 16f, 16f);

        fGuiTextField = new SearchField(ButtonIcon.FONT_RobotoMedium_16, Dimens.scaleX(754f), Dimens.scale(324f), Dimens.scale(411f), Dimens.scale(48f), Dimens.scale(2f));

        fGuiTextField.setText("");
        fGuiTextField.setFocused(true);
        fGuiTextField.setPlaceholder("Введите название");
        fGuiTextField.setBordered(false);
        fGuiTextField.setMaxLength(65);
        fGuiTextField.setCentered(false);
        fGuiTextField.setRounded(true);
        // A text offset of 44 leaves room for the 20-wide magnifier icon drawn 16 units inside the
        // field (770 versus 754).
        fGuiTextField.setTextOffsetX(44);
        fGuiTextField.setTextOffsetY(14);

        height = Minecraft.getMinecraft().displayHeight;

        guiScroll = new FGuiScroll();
        guiScroll.setHorizontal(false);
        guiScroll.setX(706f);
        guiScroll.setY(372f);
        guiScroll.setWidth(508f);
        guiScroll.setHeight(488f);
        guiScroll.setScaled(true);
        guiScroll.setOffsetX(-10f);
        guiScroll.setOffsetY(-2f);
        // View and screen height both start at 488, the list area from y 372 to 860;
        // applyScreenHeight later replaces the screen height.
        guiScroll.setViewHeight(488f);
        guiScroll.setScreenHeight(488f);
    }

    /**
     * Draws the dim backdrop, panel, field frame, close button, title, icon, field text, scrolled
     * rows, empty-list message and edge shadows, in that order; nothing is drawn unless the
     * overlay is visible and this picker is active.
     */
    public void drawScreen(int mouseX, int mouseY) {
        if(!AuctionOverlay.visible) return;

        if(isActive()) {
            GlState.setAlphaAt(0, 1f);
            // A full-screen black quad at alpha 0.54 dims everything behind the modal.
            Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 0.54f, 0f, 0f, 0f, true);
            GlState.setAlpha(1f);
            // Blending stays off for the panel, field frame and close button, and is switched back
            // on before the title text and icon.
            GL11.glDisable(GL11.GL_BLEND);

            Drawer.drawQuad(Dimens.scaleX(706f), Dimens.scale(220f), Dimens.scale(507f), Dimens.scale(640f),
                    Colors.MODAL_BACKGROUND.alpha, Colors.MODAL_BACKGROUND.red, Colors.MODAL_BACKGROUND.green, Colors.MODAL_BACKGROUND.blue, false);

            // A hovered field is dimmed to 0.92 of its normal colour and alpha.
            float op = 1f;

            if(fGuiTextField.isHovered(mouseX, mouseY)) {
                op = 0.92f;
            }

            // An outer 411x48 quad and an inner 409x46 quad inset by 1 give the field a one-unit
            // border.
            Drawer.drawQuad(Dimens.scaleX(754f), Dimens.scale(324f), Dimens.scale(411f), Dimens.scale(48f),
                    op, 0.13f * op, 0.13f * op, 0.13f * op, false);
            Drawer.drawQuad(Dimens.scaleX(755f), Dimens.scale(325f), Dimens.scale(409f), Dimens.scale(46f),
                    Colors.INPUT_BACKGROUND.alpha * op, Colors.INPUT_BACKGROUND.red * op, Colors.INPUT_BACKGROUND.green * op, Colors.INPUT_BACKGROUND.blue * op, false);

            close.draw(mouseX, mouseY);
            GL11.glEnable(GL11.GL_BLEND);

            Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), "Выберите из списка",
                    Dimens.scaleX(845f), Dimens.scale(268f), Dimens.scale(2f), Colors.TITLE.getRGB());

            TextureManager.bindTexture("lupa", GuiTextures.AUCTION_LUPA);
            Drawer.drawTexture(Dimens.scaleX(770f), Dimens.scale(338f), Dimens.scale(20f), Dimens.scale(20f));

            fGuiTextField.drawTextBox();
            guiScroll.begin();
            GlState.setAlphaAt(0, 1f);

            for(AuctionItemRow row : guiItems) {
                // Each row gets the current scroll as an integer offset before it draws.
                row.setScrollOffset((int) guiScroll.getScroll());
                row.draw(mouseX, mouseY);
            }

            guiScroll.end();

            // Shown only when neither the name search nor the kit search produced any stack.
            if(guiItems.size() == 0) {
                Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Ничего не найдено, проверьте запрос",
                        Dimens.scaleX(817f), Dimens.scale(580f), Dimens.scale(2f), Colors.TEXT_SECONDARY.getRGB());
            }

            // fade shadows at the edges of the list while more rows can be scrolled into view
            if(guiItems.size()* 88> 440) {
                // The bottom shadow stays while the scroll is more than 4 short of the maximum
                // scroll (content height minus the 488 view height), e.g. 7 rows gives 164, so it
                // fades once the scroll reaches 160.
                if(guiScroll.getScroll()< (guiItems.size()* 88+ 36)- 488- 4) {
                    // Shadows exist only above 5 rows (5*88 = 440); for example, 6 rows gives 528.
                    down_op = AnimationUtil.approach(down_op, 1f, 0.04f);

                    // Two 24-high bands from y 812 to 860 darken the bottom edge of the list area.
                    RenderUtil.drawGradientRect(Dimens.scaleX(706f), Dimens.scale(812f), Dimens.scale(507f), Dimens.scale(24f),
                            0.81f * down_op, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f,
                            0.0f * down_op);
                    RenderUtil.drawGradientRect(Dimens.scaleX(706f), Dimens.scale(836f), Dimens.scale(507f), Dimens.scale(24f),
                            1f * down_op, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f,
                            0.81f * down_op);
                }else{
                    // Once the end is reached the bottom shadow fades out instead of vanishing.
                    down_op = AnimationUtil.approach(down_op, 0f, -0.04f);
                }

                // The top shadow appears after scrolling more than 2 and covers y 372 to 396, the
                // gap above the first row.
                if(guiScroll.getScroll() > 2f) {
                    up_op = AnimationUtil.approach(up_op, 1f, 0.04f);

                    RenderUtil.drawGradientRect(Dimens.scaleX(706f), Dimens.scale(372f), Dimens.scale(507f), Dimens.scale(12f),
                            0.81f * up_op, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f,
                            1f * up_op);
                    RenderUtil.drawGradientRect(Dimens.scaleX(706f), Dimens.scale(384f), Dimens.scale(507f), Dimens.scale(12f),
                            0.0f * up_op, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f,
                            0.81f * up_op);
                }else{
                    up_op = AnimationUtil.approach(up_op, 0f, -0.04f);
                }
            }
        }
    }

    /**
     * A tooltip shows only when the pointer is inside the scroll area and on a row, so a row
     * scrolled out of view under the pointer shows none.
     */
    public void drawTooltips(int mouseX, int mouseY) {
        for(AuctionItemRow row : guiItems) {
            if(guiScroll.isHovered(mouseX, mouseY) && row.isHovered((float)mouseX, (float)mouseY)) {
                ItemTooltip.draw(row.displayStack, mouseX, mouseY);
            }
        }
    }

    public void updateScreen() {
        // Advances the field's cursor counter; meant to be called once per tick.
        fGuiTextField.updateCursorCounter();
    }

    /**
     * Rows start at y 396, 24 below the list top, and step by 88. Content height is rows*88+36, so
     * 3 rows give 300, less than the 488 view.
     */
    public void updateItems() {
        guiItems.clear();

        int y = 396;

        for(ItemStack stack : items) {
            AuctionItemRow row = new AuctionItemRow(0, 754, y, stack);

            guiItems.add(row);

            y += 88;
        }

        guiScroll.setContentHeight(guiItems.size()*88+ 36);
    }

    /**
     * Rebuilds items as the available items whose name matches the field text, followed by one
     * stack for each kit in the given map; the rows are unaffected until updateItems runs.
     */
    public void updateList(Map<Integer, ArrayList<KitData>> kits) {
        items.clear();

        for(Item item : availableItems) {
            if(item.getUnlocalizedName().toLowerCase().contains(fGuiTextField.getText().toLowerCase())) {
                ItemStack stack = new ItemStack(item);
                items.add(stack);
            }
        }

        for(Map.Entry<Integer, ArrayList<KitData>> entry : kits.entrySet()) {
            for(KitData kit : entry.getValue()) {

                // The check depends only on the key, so a blocked or unknown id drops every kit
                // listed under it.
                if(blockedIds.contains(entry.getKey()) || Item.getItemById(entry.getKey()) == null) continue;

                ItemStack stack = new ItemStack(Item.getItemById(entry.getKey()));
                // A fresh NBT compound carries the kit's title, description and name under the
                // keys below.
                stack.stackTagCompound = new NBTTagCompound();

                stack.stackTagCompound.setString("customName", kit.getTitle());
                stack.stackTagCompound.setString("customDesc", kit.getDescription());
                stack.stackTagCompound.setString("nbtKit", kit.getName());


                items.add(stack);
            }
        }
    }

    /**
     * Groups kits whose title contains s, ignoring case, by item id, and keeps their order within
     * each id's list; an id appears only if at least one of its kits matched.
     */
    public Map<Integer, ArrayList<KitData>> search(String s) {
        Map<Integer, ArrayList<KitData>> map = new HashedMap<>();

        for (Map.Entry<Integer, ArrayList<KitData>> entry : CallbackRegistry.DisplayListEntry.entrySet()) {
            for(KitData i : entry.getValue()) {
                if(i.getTitle().toLowerCase().contains(s.toLowerCase())) {
                    // The list for an id is created on its first matching kit.
                    if(!map.containsKey(entry.getKey())) {
                        map.put(entry.getKey(), new ArrayList<>());
                    }

                    map.get(entry.getKey()).add(i);
                }
            }
        }

        return map;
    }

    /**
     * Clicks are handled only while the overlay is visible and this picker is active.
     */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if(!AuctionOverlay.visible) return;

        if(isActive()) {
            if(close.isHovered(mouseX, mouseY)) {
                AuctionOverlay.visible = false;
                active = false;
            }

            if(guiScroll.isHovered(mouseX, mouseY)) {
                for(AuctionItemRow row : guiItems) {
                    if(row.isHovered((float)mouseX, (float)mouseY)) {
                        // Any open auction screen has its lots cleared before the request for the
                        // new item is sent.
                        if (AuctionScreen.current != null) AuctionScreen.current.clearLots();
                        // The packet carries the row's stack, which for kit rows includes the kit
                        // NBT tags.
                        NetworkChannel.channel.sendToServer(
                                new AuctionItemPacket(row.stack, 1)
                        );
                        AuctionFilter.selectedStack = row.stack;
                        AuctionFilter.category = "filter_all";
                        AuctionOverlay.visible = false;
                        active = false;
                    }
                }
            }

            // The field and scroll container still receive this click after the close or row
            // handling above, even when that handling has just hidden the overlay.
            fGuiTextField.mouseClicked(mouseX, mouseY, mouseButton);
            guiScroll.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Every key other than left shift or left control refocuses the field, edits its text, then
     * reruns the search.
     */
    public void keyTyped(char typedChar, int keyCode) {
        if(!AuctionOverlay.visible) return;

        if(isActive()) {
            // shift and control alone leave the search untouched
            if(keyCode == Keyboard.KEY_LSHIFT || keyCode == Keyboard.KEY_LCONTROL) return;

            fGuiTextField.setFocused(true);
            fGuiTextField.keyTyped(typedChar, keyCode);
            // The order matters: search reads the new text, updateList needs the kit map and the
            // field text, and updateItems needs the rebuilt items.
            searchItems = search(fGuiTextField.getText());
            updateList(searchItems);
            updateItems();
            // The scroll resets to the top because the new list may be shorter than the old scroll
            // position.
            guiScroll.setScroll(0f);
        }
    }

    /**
     * Forwarded without checking visibility, so a drag on the scroll container works whenever
     * these events arrive.
     */
    public void mouseClickMove(int mouseX, int mouseY, int mouseButton, long timeSinceClick) {
        guiScroll.mouseClickMove(mouseX, mouseY, mouseButton, timeSinceClick);
    }

    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        guiScroll.mouseReleased(mouseX, mouseY, mouseButton);
    }


    /**
     * Replaces the scroll container's 488 screen height with the display height read in init.
     */
    public void applyScreenHeight() {
        guiScroll.setScreenHeight(height);
    }

}
