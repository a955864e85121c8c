/*
 * Shows the modules that can be installed into one modular item as rows of slots grouped by
 * category, and returns to the inventory screen through a back button. initGui resolves the item
 * from whichever constructor argument was given and builds a map from category name to module
 * stacks. It then creates one ModuleSlot per stack in buttonList. drawScreen walks the same map
 * again, drawing category labels, connector lines, the slots with the current scroll offset,
 * tooltips and edge fades. Mouse input goes to the shared ScrollPanel, except for a left click on
 * the back button.
 */
package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.lwjglx.opengl.GL11;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import fgm.ButtonIcon;
import net.minecraft.client.gui.GuiButton;
import fgm.TextureManager;
import fgm.InventoryScreen;

public class ModuleInstallScreen extends GuiScreen {

    private InventorySlot inventorySlot;
    private EquipmentSlot equipmentSlot;
    private InventoryScreen parentScreen;
    private ItemStack item;
    /**
     * Cached display name, set in initGui and drawn as the heading each frame.
     */
    private String itemName = "";
    private ScrollPanel scrollPanel;
    /**
     * Opacity of the top and bottom edge fades, eased between 0 and 1 each frame in drawScreen.
     */
    private float topFade;
    private float bottomFade;
    /**
     * Category name mapped to the module stacks shown in that category's row. initGui fills it and
     * drawScreen iterates it again. Both walks use the same unmodified HashMap, so their row
     * orders match.
     */
    private HashMap<String, ArrayList<ItemStack>> categoryItems = new HashMap<String, ArrayList<ItemStack>>();

    public ModuleInstallScreen(InventorySlot slot, InventoryScreen parent) {
        this.inventorySlot = slot;
        this.parentScreen = parent;
    }

    public ModuleInstallScreen(EquipmentSlot slot, InventoryScreen parent) {
        this.equipmentSlot = slot;
        this.parentScreen = parent;
    }

    public ModuleInstallScreen(ItemStack item, InventoryScreen parent) {
        this.item = item;
        this.parentScreen = parent;
    }

    @Override
    public void initGui() {
        // initGui can run again on the same screen, so the map and buttons are cleared first;
        // otherwise rows and slots would be duplicated.
        super.initGui();
        Dimens.update();
        this.categoryItems.clear();
        this.buttonList.clear();
        // The item constructor sets item directly; the two slot constructors leave it null so the
        // stack is read from the slot here.
        if(this.item == null) {
            if(inventorySlot != null) {
                this.item = inventorySlot.getStack();
            } else {
                this.item = equipmentSlot.getStack();
            }
        }
        this.itemName = this.item.getDisplayName();
        this.scrollPanel = new ScrollPanel();
        scrollPanel.setEnabled(false);
        scrollPanel.setVisible(false);
        scrollPanel.setWidth(56.0f);
        scrollPanel.setHeight(160f);
        scrollPanel.setX(1793.0f);
        scrollPanel.setY(868f);
        scrollPanel.setScrollbarX(1900f);
        scrollPanel.setScrollbarY(144f);
        scrollPanel.setScrollbarHeight(872f);
        // Precondition: the stack's item must be a ModularItem, or this cast throws.
        for(ModuleCategory category : ((ModularItem) this.item.getItem()).getCategories()) {
            // Categories sharing a name are merged into a single row and list.
            if(!this.categoryItems.containsKey(category.getName())) {
                this.categoryItems.put(category.getName(), new ArrayList<ItemStack>());
            }
            // add the variants ordered by rarity
            for(int i = 0; i <= ModuleRarity.values().length; i++) {
                for(String s : category.getTags()) {
                    ModuleEntry moduleEntry = ModuleEntry.registry.getOrDefault(s, null);
                    if(moduleEntry == null) {
                        // Tags with no registered ModuleEntry are skipped.
                        continue;
                    }
                    for(int variantIndex = 0; variantIndex < ModuleRegistry.variants.get(moduleEntry.getId()).size(); variantIndex++) {
                        ItemStack stack = new ItemStack(moduleEntry);
                        // A fresh tag compound per stack carries the variant's name, description
                        // and kit.
                        stack.stackTagCompound = new NBTTagCompound();
                        ModuleData data = ModuleRegistry.variants.get(moduleEntry.getId()).get(variantIndex);
                        stack.stackTagCompound.setString("customName", data.getName());
                        stack.stackTagCompound.setString("customDesc", data.getDescription());
                        stack.stackTagCompound.setString("nbtKit", data.getKit());
                        if(moduleEntry != null && (Integer) data.getTag("itemRarity").getValue() == i) {
                            this.categoryItems.get(category.getName()).add(stack);
                        }
                    }
                }
            }
        }

        int offsetX = 0;
        int offsetY = 0;

        // Lays out one row per category, 132 units apart, with 132 units between slots in a row.
        // The slot at column c and row r sits at 319 + 132c, 160 + 132r before scaling.
        for(Map.Entry entry : this.categoryItems.entrySet()) {
            for(ItemStack stack : ((ArrayList<ItemStack>) entry.getValue())) {
                ModuleSlot slot = new ModuleSlot(0, (int) Dimens.scaled(319 + offsetX), (int) Dimens.scaled(160 + offsetY), (int) Dimens.scaled(76f), (int) Dimens.scaled(76f));
                slot.setVisible(true);
                // Every slot gets the same id, alpha and tag; each is told apart only by the stack
                // it holds.
                slot.setAlpha(0f);
                slot.setId(-2);
                slot.setTag("not_null");
                slot.setItem(stack);
                this.buttonList.add(slot);
                offsetX+=132;
            }
            offsetX = 0;
            offsetY+=132;
        }
        // offsetY now equals rows × 132, so scrolling turns on only when (rows − 1) × 132 > 868,
        // meaning eight or more rows. For eight rows, offsetY is 1056, the content height is 1056
        // − 132 + 80 = 1004, and the maximum scroll is 870.
        if(offsetY-132 > 868) {
            this.scrollPanel.setContentHeight((offsetY-132)+80);
            this.scrollPanel.setMaxScroll(870f);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        // Resets the matrix and pushes drawing back along z before the full-window background
        // quad.
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0f, 0.0f, -2000f);
        RenderState.begin(0, 1f);
        TextureManager.bindTexture("inventory_bg", fgm.GuiTextures.INVENTORY_BG);
        Drawer.drawQuad(0.0, 0.0, Minecraft.getMinecraft().displayWidth, Minecraft.getMinecraft().displayHeight, 1, 1, 1, 1);

        // Back button area at 56,56 (48×48); it uses the same rectangle as the hit test in
        // mouseClicked.
        if(Drawer.isHovered(mouseX, mouseY, Dimens.scaled(56.0f), Dimens.scaled(56.0f), Dimens.scaled(48.0f), Dimens.scaled(48.0f))) {
            TextureManager.bindTexture("filter_hover_bg", fgm.GuiTextures.FILTER_HOVER_BG);
            Drawer.drawQuad(Dimens.scaled(56.0f), Dimens.scaled(56.0f), Dimens.scaled(48.0f), Dimens.scaled(48.0f), 1, 1, 1, 1);
        } else {
            TextureManager.bindTexture("filter_bg", fgm.GuiTextures.FILTER_BG);
            Drawer.drawQuad(Dimens.scaled(56.0f), Dimens.scaled(56.0f), Dimens.scaled(48.0f), Dimens.scaled(48.0f), 1, 1, 1, 1);
        }

        TextureManager.bindTexture("buttons_arrow", fgm.GuiTextures.BUTTONS_ARROW);
        Drawer.drawQuad(Dimens.scaled(68.0f), Dimens.scaled(68.0f), Dimens.scaled(24.0f), Dimens.scaled(24.0f), 1, 1, 1, 1);

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), itemName, Dimens.scaled(128.0f), Dimens.scaled(60.0f), Dimens.scaled(2.0f), Colors.TEXT_PRIMARY.getColor());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Доступные модули для установки", Dimens.scaled(128.0f), Dimens.scaled(84.0f), Dimens.scaled(2.0f), Colors.TEXT_SECONDARY.getColor());

        int offsetY = 0;
        int offsetX = 0;
        // Recomputes the row offsets with the same 132 step as initGui, so labels and lines line
        // up with the slots.
        scrollPanel.resetScroll();

        for(Map.Entry entry : this.categoryItems.entrySet()) {
            TextureManager.bindTexture("modtype_stroke", fgm.GuiTextures.MODTYPE_STROKE);
            // The label box spans x 56 to 263. The connector line drawn below starts at 263 and is
            // 56 wide, so it ends at 319, where the first slot begins.
            Drawer.drawQuad(Dimens.scaled(56.0f), Dimens.scaled(174+offsetY-scrollPanel.getScrollOffset()), Dimens.scaled(207.0f), Dimens.scaled(48.0f), 1, 1, 1, 1);
            // The key's string width is subtracted from 160 before scaling to place the category
            // name.
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), (String) entry.getKey(), Dimens.scaled(160.0f-ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth((String) entry.getKey())), Dimens.scaled(188+offsetY-scrollPanel.getScrollOffset()), Dimens.scaled(2.0f), Colors.TEXT_PRIMARY.getColor());
            // One connector segment is drawn per stack in the row, each shifted 132 to the right.
            for(int index = 0; index < ((ArrayList) entry.getValue()).size(); index++) {
                TextureManager.bindTexture("mod_line_c37", fgm.GuiTextures.MOD_LINE_C37);
                Drawer.drawQuad(Dimens.scaled(263+offsetX), Dimens.scaled(196+offsetY-scrollPanel.getScrollOffset()), Dimens.scaled(56.0f), Dimens.scaled(2.0f), 1, 1, 1, 1);
                offsetX+=132;
            }
            offsetX = 0;
            offsetY+=132;
        }

        // Relies on buttonList holding only ModuleSlot objects, as initGui builds it. The scaled
        // scroll offset is pushed into every slot each frame before it is drawn.
        for(GuiButton button : this.buttonList) {
            ModuleSlot slot = (ModuleSlot) button;
            slot.setScrollOffset((int) Dimens.scaled(scrollPanel.getScrollOffset()));
            slot.drawButton(this.mc, mouseX, mouseY);
        }

        // Tooltips are drawn after the clip ends, so they are not cut off by the list area.
        scrollPanel.endClip();

        for(GuiButton button : this.buttonList) {
            ModuleSlot slot = (ModuleSlot) button;
            if(slot.contains(mouseX, mouseY)) {
                // Hover time counts frames while the pointer stays over a slot and drops to 0 as
                // soon as it leaves.
                slot.setHoverTime(slot.getHoverTime() + 1);
            } else {
                slot.setHoverTime(0);
            }
            ItemTooltip.draw(slot, mouseX, mouseY);
        }

        // fade the edges of the list while more content can be scrolled into view
        if(offsetY-132 > 868) {
            if(scrollPanel.getScrollOffset() < offsetY-924) {
                // Each frame moves the fade 4% of the remaining distance toward its target, so it
                // eases in and out instead of popping.
                this.bottomFade = Interpolation.lerp(this.bottomFade, 1.0f, 0.04f);
                RenderUtil.drawGradientRect(Dimens.scaled(56.0f), Dimens.scaled(976.0f), Dimens.scaled(1793.0f), Dimens.scaled(34.6f), 0.67f*bottomFade, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.0f*bottomFade);
                RenderUtil.drawGradientRect(Dimens.scaled(56.0f), Dimens.scaled(1010.6f), Dimens.scaled(1793.0f), Dimens.scaled(17.4f), 1.0f*bottomFade, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.67f*bottomFade);
            } else {
                this.bottomFade = Interpolation.lerp(this.bottomFade, 0.0f, 0.04f);
            }
            // The top fade appears once the list has scrolled more than 2 units from the top.
            if(scrollPanel.getScrollOffset() > 2f) {
                this.topFade = Interpolation.lerp(this.topFade, 1.0f, 0.04f);
                RenderUtil.drawGradientRect(Dimens.scaled(56.0f), Dimens.scaled(160.0f), Dimens.scaled(1793.0f), Dimens.scaled(34.6f), 0.67f*topFade, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 1.0f*topFade);
                RenderUtil.drawGradientRect(Dimens.scaled(56.0f), Dimens.scaled(194.6f), Dimens.scaled(1793.0f), Dimens.scaled(17.4f), 0.0f*topFade, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.07058824f, 0.67f*topFade);
            } else {
                this.topFade = Interpolation.lerp(this.topFade, 0.0f, 0.04f);
            }
        }
        RenderState.end(1f);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseType) {
        // Only a left click on the back button leaves this screen. An equipment slot wins over an
        // inventory slot, which wins over a bare item, and InventoryScreen's static selection is
        // set to match before the new screen opens.
        if(Drawer.isHovered(mouseX, mouseY, Dimens.scaled(56.0f), Dimens.scaled(56.0f), Dimens.scaled(48.0f), Dimens.scaled(48.0f)) && mouseType == 0) {
            if(this.equipmentSlot != null) {
                InventoryScreen.fromEquipment = true;
                InventoryScreen.setEquipmentSlot(this.equipmentSlot);
                Minecraft.getMinecraft().displayGuiScreen(new InventoryScreen());
                return;
            }
            if(this.inventorySlot != null) {
                InventoryScreen.fromEquipment = false;
                InventoryScreen.setEquipmentSlot(null);
                InventoryScreen.selectedIndex = this.inventorySlot.getSlotIndex();
                InventoryScreen.setInventorySlot(this.inventorySlot);
                Minecraft.getMinecraft().displayGuiScreen(new InventoryScreen());
                return;
            }
            // Because initGui fills item from a slot, this branch is reached only when the item
            // constructor was used; selectedIndex −1 marks that no inventory slot applies.
            if(this.item != null) {
                InventoryScreen.setInventorySlot(null);
                InventoryScreen.setEquipmentSlot(null);
                InventoryScreen.fromEquipment = false;
                InventoryScreen.selectedItem = this.item;
                InventoryScreen.selectedIndex = -1;
                Minecraft.getMinecraft().displayGuiScreen(new InventoryScreen());
                return;
            }
        }
        // Clicks that do not trigger the back button go to the scroll panel.
        this.scrollPanel.mouseClicked(mouseX, mouseY, mouseType);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        // Drags and releases are forwarded so the scroll panel can track scrollbar dragging.
        this.scrollPanel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        this.scrollPanel.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        // The scroll panel sees the raw mouse event, with the screen height, before GuiScreen
        // dispatches the click and release callbacks above.
        this.scrollPanel.handleMouseInput(height);
        super.handleMouseInput();
    }
}
