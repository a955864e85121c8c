package gui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import lombok.NonNull;
import java.util.HashMap;
import net.minecraft.client.renderer.texture.TextureManager;
import java.util.Arrays;
import org.lwjglx.opengl.GL11;
import net.minecraft.nbt.NBTBase;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.settings.KeyBinding;
import fgm.ScreenBase;
import fgm.KnifeItem;
import fgm.DetectorItem;
import fgm.FastUseItem;
import fgm.HeadItem;
import lombok.Generated;
import fgm.ButtonIcon;
import fgm.ModalButton;
import fgm.ItemData;
import fgm.StatModifier;
import fgm.ModifierSource;
import fgm.ProtectionModifiers;
import fgm.ActionEvent;
import fgm.ItemSlot;

public class DocumentState implements StateHolder, ButtonOwner, Drawable, MouseHandler {

    public static boolean defaultEnabled = true;

    /** The character window's state over that FPDA screen: its slot buttons go on the screen's list. */
    public DocumentState(ButtonListScreen screen) {
        this.buttonListScreen = screen;
        this.screen = screen;
        this.modal = new FpdaPersonalModal();
        this.clientModal = this.modal;
        this.focusedButton = new ModalButton(-1, 0, 0, (int) Dimens.scale(76f), (int) Dimens.scale(76f));
        this.selectedSlot = new ButtonItem(-1, 0, 0, 0, 0);
    }
    boolean hoverActive;

    @NonNull
    private int renderMode;
    /**
     * Stores reference to current screen so it can be passed to new buttons when object is created
     */
    @NonNull
    private ButtonListScreen buttonListScreen;
    private InventorySlot attackRange;
    private List<Entry> entries = new ArrayList <>();
    private InventorySlot selectedEntry = null;
    /**
     * Static, so every DocumentState instance shares one value of each.
     */
    private static int columnX, selectedIndex;
    private static boolean sharedFlag = false;
    float alphaValue = 0f, scaleValue = 1f, startX, startY;
    List<InventorySlot> pendingSlots = new ArrayList <>();
    private boolean dirtyFlag;
    InventorySlot iconSlot;
    private boolean enabled = true;
    private Modal fpdaModal;
    /**
     * LinkedHashMap keeps insertion order, so iteration visits elements in the order they were
     * first added.
     */
    Map<Element, Boolean> visibilityMap = new LinkedHashMap <>();

    /*
     * Owner of the inventory slot buttons: sets up one button per slot with
     * the category and items it accepts, and the confirmation pop-up.
     */
    /**
     * This is static, so it is shared by every instance. It starts true, the cancel action sets it
     * back to true and the confirm action clears it after sending.
     */
    public static boolean ready = true;


    /**
     * This field is reused for every slot, so after populateButtons it refers only to the last one
     * built, the detector slot.
     */
    private ModalButton fpdaInventorySlot;
    ModalButton button;

    /**
     * Helper pop-up to confirm or cancel call
     */
    private FpdaPersonalModal confirmModal;

    /**
     * Populates current screen button list
     */
    @Override
    public void populateButtons(){
        // Clearing first makes the free button's id 0, because that id is read from this list's
        // size.
        modalButtons.clear();
        //weapon 1
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1202f),
                (int) Dimens.dp(358f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        // The id passed above is the list size read before this add, so each slot's id equals its
        // index in the list. Reordering or inserting adds shifts every later id.
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(0);
        fpdaInventorySlot.setCategory(ItemSlot.WEAPON);
        fpdaInventorySlot.setItemId(1);
        // Keys are item ids this slot names. 4 is absent here and is the knife slot's only key.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1,"Штурмовая винтовка");
        map.put(2,"Пистолет");
        map.put(3,"Пистолет-пулемет");
        map.put(5,"Пулемет");
        map.put(6,"Марксманская винтовка");
        map.put(7,"Снайперская винтовка");
        map.put(8,"Дробовик");
        map.put(9,"Малогабаритный дробовик");
        map.put(10,"Малогабаритный ПП");
        fpdaInventorySlot.setNames(map);
        //weapon 2
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1302f),
                (int) Dimens.dp(358f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        // Weapon and quick-use columns sit 100 dp apart (1202, 1302, 1402, 1502) and rows 156 dp
        // apart (358, 514, 670). Head, armor and detector share x 642 on those same rows.
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(1);
        fpdaInventorySlot.setCategory(ItemSlot.WEAPON);
        fpdaInventorySlot.setItemId(2);
        HashMap<Integer, String> map1 = new HashMap<>();
        map1.put(2,"Пистолет");
        fpdaInventorySlot.setNames(map1);
        //knife
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1402f),
                (int) Dimens.dp(358f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(2);
        fpdaInventorySlot.setCategory(ItemSlot.KNIFE);
        fpdaInventorySlot.setItemId(4);
        // Only the knife slot is enabled explicitly here.
        fpdaInventorySlot.setEnabled(true);
        HashMap<Integer, String> map2 = new HashMap<>();
        map2.put(4,"Нож");
        fpdaInventorySlot.setNames(map2);
        //quick-use 1
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1202f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(13);
        fpdaInventorySlot.setCategory(ItemSlot.FASTUSE);
        fpdaInventorySlot.setItemId(1);
        //quick-use 2
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1302f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(14);
        fpdaInventorySlot.setCategory(ItemSlot.FASTUSE);
        fpdaInventorySlot.setItemId(2);
        //quick-use 3
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1402f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(15);
        fpdaInventorySlot.setCategory(ItemSlot.FASTUSE);
        fpdaInventorySlot.setItemId(3);
        //quick-use 4
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1502f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(16);
        fpdaInventorySlot.setCategory(ItemSlot.FASTUSE);
        fpdaInventorySlot.setItemId(4);
        //artefact 1
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1202f),
                (int) Dimens.dp(670f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(17);
        fpdaInventorySlot.setCategory(ItemSlot.ARTS);
        //head
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(642f),
                (int) Dimens.dp(358f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(21);
        fpdaInventorySlot.setCategory(ItemSlot.HEAD);
        //armor
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(642f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(38);
        fpdaInventorySlot.setCategory(ItemSlot.ARMOR);
        //detector
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(642f),
                (int) Dimens.dp(670f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(5);
        fpdaInventorySlot.setCategory(ItemSlot.DETECTOR);

        // This walks the whole screen list, not only the slots added here, so any ModalButton
        // already present also gets these sounds, screen and owner. Entries of other types are
        // skipped.
        for (Object item: buttonListScreen.getButtonList()){
            if (!(item instanceof ModalButton)) continue;
            ModalButton modalButton = (ModalButton) item;
            modalButton.setActive(true);
            modalButton.setAlpha(0f);

            modalButton.setClickSound("button_click2");
            modalButton.setHoverSound("button_hover1");

            modalButton.setScreen(buttonListScreen);

            //So inventory can handle clicking instead
            modalButton.setOwner(this);
        }

        //Button not bound to any slot
        button = new ModalButton(modalButtons.size(),
                0,0,
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        // This button is never added to the screen list, so the loop above does not reach it and
        // each setting is repeated here by hand.
        button.setActive(true);
        button.setAlpha(0f);

        button.setClickSound("button_click2");
        button.setHoverSound("button_hover1");

        button.setScreen(buttonListScreen);
        // -2 binds it to no slot, matching the NULL category.
        button.setSlot(-2);
        button.setOwner(this);
        button.setCategory(ItemSlot.NULL);

        //Confirmation modal
        confirmModal=new FpdaPersonalModal();
        confirmModal.initialize();
        confirmModal.setActive(false);
        // Action index 0 cancels: it re-arms ready without sending anything.
        confirmModal.setButtonAction(()->{
            ready=true;
            InputState.blocked=false;
            confirmModal.setActive(false);
        },0);
        // Action index 1 sends the modal's current packet, then leaves ready false until a cancel
        // or other code sets it again. Both actions unblock input and hide the modal.
        confirmModal.setButtonAction(()->{
            NetworkChannel.channel.sendToServer(confirmModal.getPacket());
            ready=false;
            InputState.blocked=false;
            confirmModal.setActive(false);
        },1);
    }

    public static boolean statsVisible = true;
    /**
     * The character's stats drawn in the stats column: the worn armour's protection, put by
     * ProtectionModifiers each frame, each with whether its bar shows the quarter marks.
     */
    Map<StatModifier, Boolean> map = ModifierSource.modifiers;

    private static ScaledResolution resolution() {
        Minecraft mc = Minecraft.getMinecraft();
        return new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
    }

    /** Clips what is drawn next to the stats column (reference box 99, 320, 443 by 464). */
    private void setScissor(ScaledResolution resolution) {
        int factor = resolution.getScaleFactor();
        Minecraft mc = Minecraft.getMinecraft();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor((int) (Dimens.scaleX(99) * factor), (int) (mc.displayHeight - (Dimens.scaleY(320) + Dimens.scaleY(464)) * factor),
                (int) (Dimens.scaleY(443) * factor), (int) (Dimens.scaleY(464) * factor));
    }

    /** Ends the stats' clip and draws the player, size high, standing at (x, y) and looking at the mouse. */
    private void setScissorBox(int x, int y, int size, int mouseX, int mouseY, int scaleFactor, float partialTicks) {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GuiInventory.func_147046_a(x, y, size / 2, x - mouseX, y - size - mouseY, Minecraft.getMinecraft().thePlayer);
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {

        // Section labels
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                "Г О Л О В А",
                Dimens.scaleX(648), Dimens.scaleY(334), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                "Т Е Л О",
                Dimens.scaleX(659), Dimens.scaleY(490), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                "Д Е Т Е К Т О Р",
                Dimens.scaleX(640), Dimens.scaleY(646), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                "О Р У Ж И Е",
                Dimens.scaleX(1205), Dimens.scaleY(334), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                "Б Ы С Т Р Ы Е  С Л О Т Ы",
                Dimens.scaleX(1205), Dimens.scaleY(490), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                "К О Н Т Е Й Н Е Р",
                Dimens.scaleX(1205), Dimens.scaleY(646), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());

        // Character background
        fgm.TextureManager.bindTexture("char_bg", fgm.GuiTextures.CHAR_BG);
        Drawer.drawQuad(Dimens.scaleX(99), Dimens.scaleY(320), Dimens.scaleY(443), Dimens.scaleY(464),
                1, 1, 1, 1);

        if (!map.isEmpty()) map.clear();
        Slot worn = ItemUtil.getSlot(38);
        if (worn != null && worn.getItem() instanceof ArmorItem) new ProtectionModifiers().addModifiers((ArmorItem) worn.getItem());
        setScissor(resolution());

        int dy = 0;
        for (Map.Entry<StatModifier, Boolean> entry : map.entrySet()) {
            StatModifier key = entry.getKey();
            boolean hovered = entry.getValue();
            RgbaColor color = Colors.TEXT;
            String value = key.getValue() + "";
            // A value of exactly zero keeps the default colour.
            if (key.getValue() > 0.0f)
                color = Colors.POSITIVE;
            else if (key.getValue() < 0.0f) color = Colors.NEGATIVE;
            value += key.getType().getEnding();
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), key.getType().getName(),
                    Dimens.scaleX(123), Dimens.scaleY(346 + dy), Dimens.scaleY(2), ButtonStyle.DEFAULT.getColor());
            // Right-aligns the value. The text is drawn at scale 2, so twice its width is
            // subtracted from 394 and its end lands near the row's right edge.
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), value,
                    Dimens.scaleX(123) + Dimens.scaleY(394 - (ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(value) * 2)),
                    Dimens.scaleY(346 + dy), Dimens.scaleY(2), color.getColor());
            // Each texture is selected before the drawRect that paints it, so the calls must stay
            // paired in this order.
            fgm.TextureManager.bindTexture("desc_line_empty", fgm.GuiTextures.DESC_LINE_EMPTY);
            Drawer.drawQuad(Dimens.scaleX(123), Dimens.scaleY(368 + dy), Dimens.scaleY(395), Dimens.scaleY(8),
                    1, 1, 1, 1);
            // Zero picks the minus texture, but its fill width is zero anyway.
            if (key.getValue() > 0.0f)
                fgm.TextureManager.bindTexture("desc_line_full_plus", fgm.GuiTextures.DESC_LINE_FULL_PLUS);
            else
                fgm.TextureManager.bindTexture("desc_line_full_minus", fgm.GuiTextures.DESC_LINE_FULL_MINUS);
            // Bar fill fraction is |value| / max, clamped to 1. For example, -3 against a max of
            // 12 fills 0.25 of 395, about 99 units.
            float scale = Math.abs(key.getValue()) > key.getType().getValue() ? 1.0f : Math.abs(key.getValue()) / key.getType().getValue();
            Drawer.drawQuad(Dimens.scaleX(123), Dimens.scaleY(368 + dy),
                    Dimens.scaleY(395 * scale), Dimens.scaleY(8), 1, 1, 1, 1);
            if (hovered) {
                // Tick marks at 25%, 50% and 75% of the 395-wide bar. The 120 start, 3 left of the
                // bar, roughly centres each 7-wide tick.
                for (int i = 1; i < 4; ++i) {
                    fgm.TextureManager.bindTexture("character_visual", GuiTextures.CHARACTER_VISUAL);
                    Drawer.drawQuad(Dimens.scaleX(120 + 395 * (i * 0.25f)), Dimens.scaleY(368 + dy), Dimens.scaleY(7), Dimens.scaleY(8),
                            1, 1, 1, 1);
                }
            }
            // Each stat row is 47 reference units below the previous one.
            dy += 47;
        }


        setScissorBox((int) Dimens.scaleX(960), (int) Dimens.scaleY(936), (int) Dimens.scaleY(300), mouseX, mouseY, resolution().getScaleFactor(), partialTicks);
    }

    public static boolean renderButtons = true;
    private ModalButton slotButton;
    private List<OverlayButton> bottomButtons = new ArrayList<>();
    private ModalButton selected = null;
    /**
     * Static layout cursor for the slot grid, so every instance shares it. Offsets are in unscaled
     * units and pass through ScaleUtil.scale before use.
     */
    private static int rowY;
    private static boolean alignFocusedButton = false;

    @NonNull
    private ButtonListScreen screen;

    /**
     * Draws a button-list screen in which an enabled button with a slot index pops out a grid of slot
     * buttons, one per inventory slot whose item fits the button's slot type. It also draws a
     * hoverable bolt box, tooltips, optional overlay buttons and a modal on top.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (renderButtons) {
            for (Object button : this.screen.getButtonList()) {

                if (!(button instanceof ModalButton))
                    continue;

                ModalButton currentButton = (ModalButton) button;

                if (currentButton.getSlotIndex() < 0 || !currentButton.isEnabled())
                    continue;

                List<Integer> activeSlots = new ArrayList<>();

                for (int i : ItemUtil.slots.keySet()) {
                    Slot slot = ItemUtil.getSlot(i);
                    if (slot == null) {
                        continue;
                    }
                    switch (currentButton.getSlotType()) {
                        case ARMOR:
                            // Armor slots are listed whether or not their tags exist. Their active
                            // flag changes only when the armorContainers tag is present; otherwise
                            // the earlier value stays.
                            if (slot.getItem() instanceof ArmorItem) {
                                Slot s2 = ItemUtil.getSlot(17);
                                if (s2 != null) {
                                    KitData itemData = slot.getItemData();
                                    if (itemData != null) {
                                        KitParameter nbtTag = itemData.getTag("armorContainers");
                                        if (nbtTag != null) {
                                            String armorTypes = String.valueOf(nbtTag.getValue());
                                            // The tag holds item ids joined by "-". A slot is
                                            // deactivated when the item in inventory slot 17
                                            // matches any of them.
                                            String[] armorTypeSpl = armorTypes.split("-");
                                            String itemId = String.valueOf(ItemRegistry.getId(s2.getItem()));
                                            if (Arrays.stream(armorTypeSpl)
                                                    .anyMatch(itemId::equals)) {
                                                slot.setActive(false);
                                            } else {
                                                slot.setActive(true);
                                            }
                                        }
                                    }
                                }
                                activeSlots.add(i);
                            }
                            break;
                        case WEAPON:
                            if (slot.getItem() instanceof WeaponItem) {
                                KitData slotData = slot.getItemData();
                                if (slotData == null) {
                                    break;
                                }
                                KitParameter gunType = slotData.getTag("gunType");
                                if (gunType != null) {
                                    // The tag value must box an Integer, otherwise this cast
                                    // throws ClassCastException and aborts the frame.
                                    int gType = (int) gunType.getValue();
                                    if (currentButton.getAmmoMap().containsKey(gType)) {
                                        activeSlots.add(i);
                                    }
                                }
                            }
                            break;
                        case KNIFE:
                            if (slot.getItem() instanceof KnifeItem) {
                                activeSlots.add(i);
                            }
                            break;
                        case DETECTOR:
                            if (slot.getItem() instanceof DetectorItem) {
                                activeSlots.add(i);
                            }
                            break;
                        case FASTUSE:
                            if (slot.getItem() instanceof FastUseItem) {
                                activeSlots.add(i);
                            }
                            break;
                        case HEAD:
                            if (slot.getItem() instanceof HeadItem) {
                                activeSlots.add(i);
                            }
                            break;
                        case ARTS:
                            if (slot.getItem() instanceof ArtsItem) {
                                // Here the check is reversed: this slot's own item id is matched
                                // against the armorContainers tag of the armor in inventory slot
                                // 38. If slot 38 holds a non-armor item, the slot is not listed at
                                // all. If slot 38 is empty, the slot is always listed.
                                Slot s2;
                                if ((s2 = ItemUtil.getSlot(38)) != null) {

                                    if (s2.getItem() instanceof ArmorItem) {
                                        KitData ai = s2.getItemData();
                                        if (ai != null) {
                                            KitParameter nbtTag = ai.getTag("armorContainers");
                                            if (nbtTag != null) {
                                                String armorTypes = String.valueOf(nbtTag.getValue());
                                                String[] armorTypeSpl = armorTypes.split("-");
                                                String itemId = String.valueOf(ItemRegistry.getId(slot.getItem()));
                                                if (Arrays.stream(armorTypeSpl)
                                                        .anyMatch(itemId::equals)) {
                                                    slot.setActive(false);
                                                } else {
                                                    slot.setActive(true);
                                                }
                                            }
                                        }
                                        activeSlots.add(i);
                                    }

                                } else {
                                    activeSlots.add(i);
                                }
                            }
                            break;
                    }
                }

                int totalActiveSlots = activeSlots.size();

                if (currentButton.getInventorySlot() != null) {
                    totalActiveSlots++;
                }

                // Rebuild the slot buttons when the matching stacks no longer fit the current ones
                rebuildSlots = false;
                // The focused button counts as one extra entry when the current button holds a
                // slot, so the sizes line up only when it is already in the list.
                if (totalActiveSlots != slotButtons.size()) {
                    rebuildSlots = true;
                }

                // Compares by position, so the same matching slots in a new order also trigger a
                // rebuild. NULL-type entries are skipped because they stand for the appended
                // focused button.
                if (!rebuildSlots) {
                    for (int i = 0; i < activeSlots.size(); i++) {
                        if (slotButtons.get(i).getSlotType() != ItemSlot.NULL) {
                            if (slotButtons.get(i).getId() != activeSlots.get(i)) {
                                rebuildSlots = true;
                                break;
                            }
                        }
                    }
                }

                // A NULL-type entry left over after the current button lost its slot forces a
                // rebuild that drops it.
                if (!rebuildSlots && currentButton.getInventorySlot() == null) {
                    for (int i = 0; i < slotButtons.size(); i++) {
                        if (slotButtons.get(i).getSlotType() == ItemSlot.NULL) {
                            rebuildSlots = true;
                            break;
                        }
                    }
                }

                // The reverse case: the current button holds a slot, but the list has no NULL-type
                // entry for the focused button yet.
                if (!rebuildSlots && currentButton.getInventorySlot() != null) {
                    boolean contain = false;
                    for (int i = 0; i < slotButtons.size(); i++) {
                        if (slotButtons.get(i).getSlotType() == ItemSlot.NULL) {
                            contain = true;
                            break;
                        }
                    }
                    rebuildSlots = !contain;
                }

                if (rebuildSlots) {
                    slotButtons.clear();

                    int cX = 0;

                    // Each cell is 76 wide plus a 16 gap, giving a 92 step, with four cells per
                    // row. The fifth match wraps back to x 51 and moves to row y 145.
                    columnX = 51;
                    rowY = 53;

                    for (int id : activeSlots) {
                        this.slotButton = new ModalButton(slotButtons.size(), (int) (currentButton.getX() + Dimens.scale((float) columnX)),
                                (int) (currentButton.getY() + Dimens.scale((float) rowY)),
                                (int) Dimens.scale(76),
                                (int) Dimens.scale(76));

                        this.slotButton.setEnabled(true);
                        this.slotButton.setAlpha(0f);
                        this.slotButton.setSound("button_click2");
                        this.slotButton.setHoverSound("button_hover1");
                        this.slotButton.setScreen(this.screen);
                        this.slotButton.setId(-1);
                        this.slotButton.setInventorySlot(ItemUtil.getSlot(id));
                        this.slotButton.setSlotId(id);
                        this.slotButton.setOwner(this);
                        if (this.slotButton.getInventorySlot().getItem() instanceof ArmorItem) {
                            this.slotButton.setType(ItemSlot.ARMOR);
                        } else if (this.slotButton.getInventorySlot().getItem() instanceof WeaponItem) {
                            this.slotButton.setType(ItemSlot.WEAPON);
                        } else if (this.slotButton.getInventorySlot().getItem() instanceof KnifeItem) {
                            this.slotButton.setType(ItemSlot.KNIFE);
                        } else if (this.slotButton.getInventorySlot().getItem() instanceof DetectorItem) {
                            this.slotButton.setType(ItemSlot.DETECTOR);
                        } else if (this.slotButton.getInventorySlot().getItem() instanceof FastUseItem) {
                            this.slotButton.setType(ItemSlot.FASTUSE);
                        } else if (this.slotButton.getInventorySlot().getItem() instanceof ArtsItem) {
                            this.slotButton.setType(ItemSlot.ARTS);
                        } else if (this.slotButton.getInventorySlot().getItem() instanceof HeadItem) {
                            this.slotButton.setType(ItemSlot.HEAD);
                        }
                        this.slotButton.setId(this.slotButton.getInventorySlot().getStackId());
                        slotButtons.add(this.slotButton);

                        columnX += 92;
                        cX++;
                        if (cX % 4 == 0) {
                            columnX = 51;
                            rowY += 92;
                        }
                    }

                    // The focused button takes the next free cell after the matches. With exactly
                    // four matches that is the start of the second row, at 51 and 145.
                    if (currentButton.getInventorySlot() != null) {
                        this.focusedButton.setX((int) (currentButton.getX() + Dimens.scale((float) columnX)));
                        this.focusedButton.setY((int) (currentButton.getY() + Dimens.scale((float) rowY)));
                        slotButtons.add(this.focusedButton);
                    }
                }
            }
        }

        // With no slot grid open, the focused button is parked at the first grid cell, the same
        // origin a rebuild starts from.
        if (alignFocusedButton && slotButtons.isEmpty()) {
            for (Object button : this.screen.getButtonList()) {

                if (!(button instanceof ModalButton))
                    continue;

                ModalButton currentButton = (ModalButton) button;

                if (currentButton.getSlotIndex() < 0 || !currentButton.isEnabled())
                    continue;

                this.focusedButton.setX((int) (currentButton.getX() + Dimens.scale(51.0f)));
                this.focusedButton.setY((int) (currentButton.getY() + Dimens.scale(53.0f)));

            }
        }

        ShaderHelper.reset(0, 1.0f);


        GL11.glDisable(GL11.GL_DEPTH_TEST);
        fgm.TextureManager.bindTexture("slot_bolt", GuiTextures.SLOT_BOLT);
        // modalDrawn is set later in the frame, so this check reads the previous frame's value.
        if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(1502f), Dimens.scale(358f), Dimens.scale(76f), Dimens.scale(76f)) &&
                !this.modalDrawn) {
            this.scale = AnimationUtil.approach(this.scale, 1.0f, 0.1f);
            Drawer.drawQuad(Dimens.scaleX(1502f), Dimens.scale(358f), Dimens.scale(76f), Dimens.scale(76f), this.scale, this.scale, this.scale, 1.0f);
            // The hovered flag makes the hover sound play once per entry into the box, not on
            // every frame spent inside it.
            if (this.hoverSoundReady) {
                Sounds.playSound("button_hover1", 0.3f, 1.0f);
                this.hoverSoundReady = false;
            }
        } else {
            this.hoverSoundReady = true;
            this.scale = AnimationUtil.approach(this.scale, 0.72f, -0.1f);
            Drawer.drawQuad(Dimens.scaleX(1502f), Dimens.scale(358f), Dimens.scale(76f), Dimens.scale(76f), this.scale, this.scale, this.scale, 1.0f);
        }

        // Drawing Slot Buttons
        if (!slotButtons.isEmpty() && this.bottomButtons.isEmpty()) {
            // Alpha test is on and blending off while the panel and cells draw. Both are restored
            // after the loop so later draws get blending back.
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glDisable(GL11.GL_BLEND);
            for (Object button : this.screen.getButtonList()) {

                if (!(button instanceof ModalButton))
                    continue;

                ModalButton currentButton = (ModalButton) button;

                // After this loop, modalDrawn reflects only the last ModalButton in the list: false if
                // that one is enabled. It is updated only on frames that draw the slot grid.
                this.modalDrawn = true;

                if (currentButton.isEnabled()) {
                    this.modalDrawn = false;
                    int row2;
                    if (slotButtons.size() >= 4) {
                        row2 = 4;
                    } else {
                        row2 = slotButtons.size();
                    }
                    // The panel size follows the grid. For 5 slot buttons there are 4 columns and
                    // 2 rows, so the width is 16 + 64 + 304 = 384 and the height is 16 + 32 + 152
                    // = 200.
                    int row1 = (int) Math.ceil(slotButtons.size() / 4f);
                    int fX = 16 + (16 * row2) + (76 * row2);
                    int fY = 16 + (16 * row1) + (76 * row1);
                    fgm.TextureManager.bindTexture("slot_items_bg", GuiTextures.SLOT_ITEMS_BG);
                    Drawer.drawQuad(
                            currentButton.getX() + Dimens.scale(35f),
                            currentButton.getY() + Dimens.scale(37f),
                            Dimens.scale(fX),
                            Dimens.scale(fY), 1.0f, 1.0f, 1.0f, 1.0f);
                }

            }

            for (ModalButton button : slotButtons) {
                // Depth test is off for each cell so it draws over the panel regardless of depth,
                // then turned back on.
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            }
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        }

        // Drawing other
        if (this.bottomButtons.isEmpty() && slotButtons.isEmpty()) {
            for (Object button : this.screen.getButtonList()) {

                if (!(button instanceof ModalButton))
                    continue;

                ModalButton currentButton = (ModalButton) button;

                if (currentButton.getSlotIndex() < 0 || !currentButton.isEnabled())
                    continue;

                this.focusedButton.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            }
        }

        for (Object button : this.screen.getButtonList()) {
            if (!(button instanceof ModalButton))
                continue;

            ModalButton currentButton = (ModalButton) button;

            // Offset counts the consecutive frames for which mouseClicked reports true. Any other
            // frame resets it to 0.
            if (currentButton.mouseClicked(mouseX, mouseY, currentButton.getX(), currentButton.getY(), currentButton.getWidth(), currentButton.getHeight())) {
                currentButton.setOffset(currentButton.getOffset() + 1);
            } else {
                currentButton.setOffset(0);
            }
        }

        for (ModalButton currentButton : slotButtons) {
            if (currentButton.getInventorySlot() == null) {
                continue;
            }

            if (currentButton.mouseClicked(mouseX, mouseY, currentButton.getX(), currentButton.getY(), currentButton.getWidth(), currentButton.getHeight())) {
                currentButton.setOffset(currentButton.getOffset() + 1);
            } else {
                currentButton.setOffset(0);
            }
        }

        // Overlay buttons suppress all tooltips. Without a grid, tooltips come from screen buttons
        // that hold a slot. With a grid, a hovered cell draws its slot and the others draw
        // tooltips.
        if (this.bottomButtons.isEmpty()) {
            if (slotButtons.isEmpty()) {
                for (Object button : this.screen.getButtonList()) {

                    if (!(button instanceof ModalButton))
                        continue;

                    ModalButton currentButton = (ModalButton) button;

                    if (currentButton.getInventorySlot() == null) {
                        continue;
                    }
                    ItemTooltip.draw(currentButton, mouseX, mouseY);
                }
            } else {
                for (ModalButton currentButton : slotButtons) {
                    if (currentButton.getInventorySlot() == null) {
                        continue;
                    }

                    if (currentButton.isHovered()) {
                        currentButton.drawSlot(mouseX, mouseY);
                    } else {
                        ItemTooltip.draw(currentButton, mouseX, mouseY);
                    }
                }
            }
        }

        for (Object button : this.screen.getButtonList()) {
            if (button instanceof ModalButton) {
                ((ModalButton) button).updateVelocity(mouseX, mouseY);
                if (((ModalButton) button).getSlotType() == ItemSlot.DETECTOR) {
                    ((ModalButton) button).drawDetector(mouseX, mouseY);
                }
            }
        }

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // Overlay buttons draw only while a selection exists, with depth test off so they stay
        // above the grid.
        if (this.selected != null && !this.bottomButtons.isEmpty()) {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            for (OverlayButton button : this.bottomButtons) {
                button.drawButton(this.screen.mc, mouseX, mouseY);
            }
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }


        // The modal draws last with depth test off so nothing drawn earlier in the frame covers
        // it.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.modal.drawModal(mouseX, mouseY, partialTicks);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

    }

    float alpha;
    List<ModalButton> slotButtons = new ArrayList<>();
    ModalButton focusedButton;
    private boolean modalDrawn = true;
    private FpdaPersonalModal modal;
    private boolean rebuildSlots;
    boolean hoverSoundReady;
    float scale = 1.0f;

    /**
     * This flag is static, so it is shared by every instance.
     */
    public static boolean dirty = true;
    /**
     * A non-empty list is what marks the context menu as open. It also keeps the left-click branch
     * below from running.
     */
    private List<ModalButton> modalButtons = new ArrayList<>();
    private ButtonItem selectedButton = null;
    private static boolean clicked = false;
    float lastX, lastY;
    List<ButtonItem> menuButtons = new ArrayList<>();
    ButtonItem selectedSlot;
    private FpdaPersonalModal clientModal;

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // Let the personal modal handle the click first
        DocumentState.clicked = true;
        // clientModal must be set before any click arrives, since it is called unguarded. While it
        // reports active, it consumes the click and nothing below runs.
        this.clientModal.mouseClicked(mouseX, mouseY, button);
        if (this.clientModal.isActive()) return;

        // Open the context menu when an item button is right-clicked
        if (button == 1) {
            for (GuiButton element : this.screen.getButtonList()) {
                if (element instanceof ButtonItem) {
                    ButtonItem slotButton = (ButtonItem) element;
                    // Only slots holding a ClaimButton or ActionButton under the pointer open a
                    // menu.
                    if (slotButton.getSlot() != null &&
                            ((slotButton.getSlot() != null && slotButton.getSlot().getItem() != null && slotButton.getSlot().getItem() instanceof ClaimButton) ||
                                    slotButton.getSlot().getItem() instanceof ActionItem) && slotButton.hitTest(mouseX, mouseY, slotButton.getX(), slotButton.getY(), slotButton.getWidth(), slotButton.getHeight())) {
                        slotButton.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
                        //--- Modal popup at click position
                        selectedButton = slotButton;  // Mark the clicked button
                        lastX = mouseX;
                        lastY = mouseY;
                        // Clearing first means at most one context entry exists. The loop does not
                        // break, so if item buttons overlap, the last one hit wins.
                        modalButtons.clear();
                        if (selectedButton.getSlot() != null && selectedButton.getSlot().getItem() != null) {
                            ModalButton modal = null;
                            if (selectedButton.getSlot().getItem() instanceof ClaimButton)
                                modal = new ModalButton(0, "Модифицировать", mouseX + (int) Dimens.scale(10), mouseY + (int) Dimens.scale(10), (int) Dimens.scale(166), (int) Dimens.scale(56));
                            else if (selectedButton.getSlot().getItem() instanceof ActionItem)
                                modal = new ModalButton(0, "Открыть", mouseX + (int) Dimens.scale(10), mouseY + (int) Dimens.scale(10), (int) Dimens.scale(166), (int) Dimens.scale(56));
                            if (modal != null) {
                                modalButtons.add(modal);
                            }
                        }
                        if (!modalButtons.isEmpty()) {
                            for (ModalButton modal : modalButtons) {
                                modal.setVisible(true);
                                modal.setFont(ButtonIcon.FONT_Roboto16);
                                // The entry starts fully transparent.
                                modal.setAlpha(0.0f);
                                modal.setClickSound("button_click2");
                                modal.setHoverSound("button_hover1");
                                modal.setButtonAction(this.screen);
                            }
                        }
                    }
                }
            }
        }

        // Left click with no context menu open: item buttons and their menu buttons
        if (button == 0 && this.modalButtons.isEmpty()) {
            // selectedSlot must be non-null before a left click reaches here.
            if (this.selectedSlot.hitTest(mouseX, mouseY, this.selectedSlot.getX(), this.selectedSlot.getY(), this.selectedSlot.getWidth(), this.selectedSlot.getHeight()))
                selectedSlot.func_146113_a(Minecraft.getMinecraft().getSoundHandler());

            for (Object o : this.screen.getButtonList()) {
                if (o instanceof ButtonItem) {
                    ButtonItem slotButton = (ButtonItem) o;
                    if (!slotButton.isVisible()) continue;
                    if (slotButton.hitTest(mouseX, mouseY, slotButton.getX(), slotButton.getY(), slotButton.getWidth(), slotButton.getHeight())) continue;
                    boolean isMB = false;

                    for (ButtonItem m : this.menuButtons) {
                        if (m.hitTest(mouseX, mouseY, m.getX(), m.getY(), m.getWidth(), m.getHeight())) {
                            m.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
                            isMB = true;
                        }
                    }
                    if (!isMB) {
                        slotButton.setActive(false);
                        this.menuButtons.clear();
                        break;
                    }
                }
            }
            boolean c = false;
            for (ButtonItem m : this.menuButtons) {
                if (m.mousePressed(Minecraft.getMinecraft(), mouseX, mouseY)) {
                    m.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
                    for (Object o : this.screen.getButtonList()) {
                        if (o instanceof ButtonItem) {
                            ButtonItem it = (ButtonItem) o;
                            if (!m.isEnabled() && it.isVisible() && !it.hitTest(mouseX, mouseY, it.getX(), it.getY(), it.getWidth(), it.getHeight())) {
                                // Personal items without an owner go through the personal modal
                                if (m.getAction() != ItemType.NULL
                                        && ((m.getSlot().getData().getInteger("personal") == 1
                                        || m.getSlot().getData().getInteger("personal") == 2)
                                        && m.getSlot().getData().getString("personalOwner").isEmpty()
                                        || (m.getSlot().getData().hasKey("personalOwner")
                                        && m.getSlot().getData().getString("personalOwner").equals("")))) {
                                    PersonalState.pendingPersonal = true;
                                    this.clientModal.setVisible(true);
                                    this.clientModal.setTarget(m.getTargetId(), m.getSlot());
                                    // The packet is handed to the personal modal instead of being
                                    // sent here. Only the direct send below clears dirty. Its name
                                    // is the action name lowercased plus "-" plus the item UUID,
                                    // so an action ABC gives "abc-<uuid>".
                                    this.clientModal.setPendingPacket(new PacketData(m.getAction().name().toLowerCase() + "-" + it.getItemUUID(), m.getTargetId()));
                                } else {
                                    NetworkChannel.channel.sendToServer(new PacketData(m.getAction().name().toLowerCase() + "-" + it.getItemUUID(), m.getTargetId()));
                                    dirty = false;
                                }
                                it.setActive(false);
                                c = true;
                                // One press on a menu button acts on a single item and then stops
                                // looking.
                                break;
                            }
                        }
                    }
                }
            }

            // Menu buttons are dropped only once an action was sent or deferred. Otherwise they
            // stay for the next click.
            if (c) {
                this.menuButtons.clear();
            }
        }
        // Handle context menu clicks (Modify or Open buttons)
        if (!modalButtons.isEmpty()) { // Check if the context menu is open
            for (ModalButton modal : modalButtons) {
                if (button == 0) {
                    // This sound plays on every left click while the menu is open, even one that
                    // misses it.
                    modal.func_146113_a(Minecraft.getMinecraft().getSoundHandler());

                    if (modal.hitTest(mouseX, mouseY, modal.getX(), modal.getY(), modal.getWidth(), modal.getHeight())) {
                        // Action 0 opens the screen matching the selected item's type
                        if (modal.getAction() == 0) {
                            if (selectedButton != null && selectedButton.getSlot() != null && selectedButton.getSlot().getItem() != null) {
                                if (selectedButton.getSlot().getItem() instanceof ClaimButton) {
                                    // The pending flag is set before the send, so it is already
                                    // true while the claim goes out.
                                    ClaimEvent.pendingClaim = true;
                                    ClaimEvent.sendClaim(selectedButton);
                                    SoundPresets.getDefault().playUiSound(new ClaimEvent());
                                }
                                if (selectedButton.getSlot().getItem() instanceof ActionItem) {
                                    ActionEvent.pendingAction = true;
                                    ActionEvent.sendAction(selectedButton);
                                    SoundPresets.getDefault().playUiSound(new ActionEvent());
                                }
                            }
                        }
                    } else {
                        // A left click outside the entry closes the context menu through the check
                        // at the end.
                        selectedButton = null;
                    }
                }
            }
        }
        // A right click that hits nothing leaves selectedButton as it was, so an open menu
        // survives it. The menu closes only after a left click outside it has nulled
        // selectedButton.
        if (selectedButton == null) {
            modalButtons.clear();
        }
    }

    public static boolean stateEnabled = true;

    @NonNull private int baseY;

    @NonNull private ScreenBase fpdaBase;

    private InventorySlot packet;


    private InventorySlot selectedInventorySlot = null;

    private static int selectedSlotIndex;
    private static boolean initialized = false;

    float offsetX;
    InventorySlot slot;

    private boolean visible = true;

    private FpdaPersonalModal fpdaPersonalModal;
    float progress = 0.0f;
    /** Which of the player's toggle keys are on. */
    private Map<KeyBinding, Boolean> toggles = new HashMap<>();
    private boolean dragging;
    float zoom = 1.0f;

    @Generated
    public InventorySlot getSlot() {
        return slot;
    }

    @Generated
    public boolean isVisible() {
        return visible;
    }

    @Generated
    public FpdaPersonalModal getFpdaPersonalModal() {
        return fpdaPersonalModal;
    }

    @Generated
    public Map<KeyBinding, Boolean> getToggles() {
        return toggles;
    }

    @Generated
    public float getProgress() {
        return progress;
    }

    @Generated
    public boolean isDragging() {
        return dragging;
    }

    @Generated
    public float getZoom() {
        return zoom;
    }

    @Generated
    public void setBaseY(@NonNull int baseY) {
        this.baseY = baseY;
    }

    @Generated
    public void setFpdaBase(@NonNull ScreenBase fpdaBase) {
        if (fpdaBase == null) {
            throw new NullPointerException("fpdaBase is marked non-null but is null");
        }
        this.fpdaBase = fpdaBase;
    }

    @Generated
    public void setPacket(InventorySlot packet) {
        this.packet = packet;
    }

    @Generated
    public void setModalButtons(List<ModalButton> modalButtons) {
        this.modalButtons = modalButtons;
    }

    @Generated
    public void setFpdaInventorySlot(InventorySlot fpdaInventorySlot) {
        this.selectedInventorySlot = fpdaInventorySlot;
    }

    @Generated
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Generated
    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    @Generated
    public void setPendingSlots(List<InventorySlot> pendingSlots) {
        this.pendingSlots = pendingSlots;
    }

    @Generated
    public void setSlot(InventorySlot slot) {
        this.slot = slot;
    }

    @Generated
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Generated
    public void setFpdaPersonalModal(FpdaPersonalModal fpdaPersonalModal) {
        this.fpdaPersonalModal = fpdaPersonalModal;
    }

    @Generated
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Generated
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    @Generated
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }
}
