/*
 * Runs a two-party trade screen with three scrolling list panels, keyed by id in buttons. Panel 2
 * lists the player's non-null inventory stacks and panel 3 lists the partner's offer. A left click
 * on a panel 2 row moves that stack's number into cartIndices, and a click on a panel 1 row puts
 * it back into cartItems; either way the whole index list goes to the server as JSON. Every frame,
 * the amount field is cleaned, capped at the balance and sent when it changes. Closing the screen
 * clears the offered slots and notifies the server.
 */
package gui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.lwjglx.input.Mouse;
import net.minecraft.item.ItemStack;

public class CartGui extends GuiBase {

    /**
     * Panels keyed by their id (1, 2 or 3), which mouseClicked and drawScreen use to decide each
     * panel's role.
     */
    public HashMap<Integer, CartButton> buttons = new HashMap<>();

    public String inputText = "";
    boolean mouseDown = false;
    /**
     * Starts true, so clicks are dropped until drawScreen sees the left button released. A press
     * that is still held when the screen opens does not act on a row.
     */
    boolean ignoreClicks = true;
    /**
     * Row numbers (zero-based) of the stacks currently offered; the whole list is sent after each
     * change.
     */
    ArrayList<Integer> cartIndices = new ArrayList<>();
    /**
     * Own stacks not yet offered, keyed by their position among non-null inventory slots, so keys
     * stay stable while entries are removed and re-added.
     */
    HashMap<Integer, ItemStack> cartItems = new HashMap<>();
    TextInput input;
    /**
     * Last amount text sent; starts as "0" to match the field, so nothing is sent on open.
     */
    String amount = "0";

    @Override
    public void initGui() {
        pressed = false;
        inputText = "";

        int centeredX = this.width / 2 - 171;
        int centeredY = this.height / 2 - 128;

        // getOrDefault keeps an existing panel when initGui runs again, as on resize, so
        // putIfAbsent only registers the first instance; lists are still cleared and rebuilt.
        CartButton button2 = buttons.getOrDefault(2, new CartButton(this, 2, true));
        button2.setWorldAndResolution(mc, 350, 250);
        button2.getCartList().clear();
        button2.setSize(180, 190);
        button2.x = centeredX - 40;
        button2.y = centeredY + 36;
        button2.visible = true;
        buttons.putIfAbsent(button2.id, button2);

        CartButton button1 = buttons.getOrDefault(1, new CartButton(this, 1, true));
        button1.setWorldAndResolution(mc, 350, 250);
        button1.getCartList().clear();
        button1.setSize(180, 90);
        button1.x = centeredX + 237 - 36;
        button1.y = centeredY + 23;
        button2.visible = false;
        buttons.putIfAbsent(button1.id, button1);

        CartButton button3 = buttons.getOrDefault(3, new CartButton(this, 3, true));
        button3.setWorldAndResolution(mc, 350, 250);
        button3.getCartList().clear();
        button3.setSize(180, 90);
        button3.x = centeredX + 237 - 36;
        button3.y = centeredY + 145;
        button2.visible = false;
        buttons.putIfAbsent(button3.id, button3);
        input = new TextInput(fontRendererObj, width / 2 - 10 + 52, height / 2 - 50 + 67, 50, 8);
        input.setFocused(true);
        input.setText("0");
        input.setEditable(true);
        input.setMaxLength(10);

        // Renumbers from 0 over non-null stacks only, e.g. slots {A, null, B} give {0:A, 1:B};
        // shopItem uses the same numbering.
        cartItems.clear();
        int i = 0;
        for (ItemStack item : Inventory.slots.values()) {
            if (item == null) {
                continue;
            }
            cartItems.put(i, item);
            i++;
        }
    }

    @Override
    protected void keyTyped(char key, int keyCode) {
        super.keyTyped(key, keyCode);
        if (input.isFocused()) {
            input.handleKeyInput(key, keyCode);
        }
    }

    @Override
    protected void mouseClicked(int mx, int my, int mouse) {
        super.mouseClicked(mx, my, mouse);
        // The text field gets every click, even while ignoreClicks is set.
        input.handleMouse(mx, my, mouse);

        if (ignoreClicks) {
            return;
        }

        if (mouse == 0) {
            for (CartButton button : buttons.values()) {
                button.mouseClicked(mx, my, mouse);

                // A result above -1 means the pointer is over a row of this panel.
                if (button.getHoveredIndex(mx, my) > -1) {
                    if (button.id == 1) {

                        // Rows read "N: name - count шт.", so the number before the colon minus
                        // one recovers the cartItems key, e.g. "3: Sword - 1 шт." gives 2.
                        int order = Integer.parseInt(buttons.get(1).getText().split(":")[0]) - 1;
                        // Integer.valueOf forces removal by value; a bare int would remove by list
                        // position.
                        cartIndices.remove(Integer.valueOf(order));
                        TradeState.offeredSlots.remove(order);
                        // Restores the stack from the inventory by the same numbering, so it
                        // reappears in panel 2.
                        cartItems.put(order, shopItem(order));

                        // Steps the scroll back one row and clamps it to 0..maxScroll; because 0
                        // is checked last, a negative maxScroll also ends at 0.
                        button.scroll -= 20;
                        if (button.scroll > button.maxScroll) {
                            button.scroll = button.maxScroll;
                        }

                        if (button.scroll < 0) {
                            button.scroll = 0;
                        }
                        String json = JsonUtil.GSON.toJson(cartIndices);
                        // Sends the full index list, not the single change, so the server can
                        // replace its copy.
                        NetworkChannel.channel.sendToServer(new TradePacket(1, json, 0));
                    } else if (button.id == 2) {
                        int order = Integer.parseInt(buttons.get(2).getText().split(":")[0]) - 1;
                        cartIndices.add(order);
                        cartItems.remove(order);

                        button.scroll -= 20;
                        if (button.scroll > button.maxScroll) {
                            button.scroll = button.maxScroll;
                        }

                        if (button.scroll < 0) {
                            button.scroll = 0;
                        }
                        String json = JsonUtil.GSON.toJson(cartIndices);
                        NetworkChannel.channel.sendToServer(new TradePacket(1, json, 0));
                    }
                }
            }
        }
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
        input.tick();
    }

    /**
     * Walks non-null stacks in the same order as initGui and returns the one at position order, or
     * null when order is past the last stack.
     */
    private ItemStack shopItem(int order) {
        int i = 0;
        for (ItemStack item : Inventory.slots.values()) {
            if (item == null) {
                continue;
            }
            if (i == order) {
                return item;
            }
            i++;
        }
        return null;
    }

    /**
     * Formats with a DecimalFormat pattern, e.g. "#,##0.00" and 1234.5 give "1,234.50" in an
     * English locale.
     */
    public String formatNumber(String pattern, double value) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }

    @Override
    public void drawScreen(int mx, int my, float partialTicks) {
        super.drawScreen(mx, my, partialTicks);

        /**
         * Input
         */
        if (Mouse.isButtonDown(0)) {
            mouseDown = true;
        } else {
            mouseDown = false;
            ignoreClicks = false;
        }

        int x = this.width / 2 - 100;
        int y = this.height / 2 - 50;

        // The wheel delta is read once per frame and passed to all three panels, because getDWheel
        // resets after each read.
        int sc = Mouse.getDWheel();

        PlayerData sender = PlayerData.get(mc.thePlayer);

        for (CartButton button : buttons.values()) {
            if (button.id == 1) {
                button.enabled = true;
                button.itemMap.clear();
                button.getCartList().clear();

                int i = 0;
                button.scrollY = drawCartPanel(mx, my, button.x, button.y, 180, 90);
                button.setSize(180, 90);
                button.scrollWheel(mx, my, partialTicks, sc);
            }

            if (button.id == 2) {
                button.enabled = true;
                button.itemMap.clear();
                button.getCartList().clear();

                int i = 0;
                // Row text carries the one-based key, so two equal stacks still give distinct
                // rows; the key goes back to zero-based for itemMap.
                for (Map.Entry<Integer, ItemStack> entry : cartItems.entrySet()) {
                    ItemStack value = entry.getValue();
                    int order = entry.getKey() + 1;
                    if (value == null) {

                    } else if (!button.getCartList().contains(order + ": " + value.getDisplayName() + " - " + value.stackSize + " шт.")) {
                        button.getCartList().add(order + ": " + value.getDisplayName() + " - " + value.stackSize + " шт.");
                        button.itemMap.put(order - 1, value);
                    }
                    int row = value == null ? -1 : button.getCartList().indexOf(order + ": " + value.getDisplayName() + " - " + value.stackSize + " шт.");
                    // Only the selected row's stack is detailed by drawItem, at the fixed point x,
                    // y.
                    if (row >= 0 && button.selectedIndex == row) {
                        drawItem(value, x, y);
                    }
                    i++;
                }
                button.scrollY = drawCartPanel(mx, my, button.x, button.y, 180, 170);
                button.setSize(180, 190);

                button.scrollWheel(mx, my, partialTicks, sc);
            }

            if (button.id == 3) {
                button.enabled = true;
                button.itemMap.clear();
                button.getCartList().clear();

                int i = 0;
                // Null slots are skipped but still advance i, so row numbers match positions in
                // TradeState.partnerOffer.
                for (ItemStack value : TradeState.partnerOffer) {
                    int order = i + 1;

                    if (value == null) {

                    } else if (!button.getCartList().contains(order + ": " + value.getDisplayName() + " - " + value.stackSize + " шт.")) {
                        button.getCartList().add(order + ": " + value.getDisplayName() + " - " + value.stackSize + " шт.");
                        button.itemMap.put(order - 1, value);
                    }
                    int row = value == null ? -1 : button.getCartList().indexOf(order + ": " + value.getDisplayName() + " - " + value.stackSize + " шт.");
                    if (row >= 0 && button.selectedIndex == row) {
                        drawItem(value, x, y);
                    }
                    i++;
                }
                button.scrollY = drawCartPanel(mx, my, button.x, button.y, 180, 90);
                button.setSize(180, 90);

                button.scrollWheel(mx, my, partialTicks, sc);
            }
        }
        String s = TradeState.partnerReady ? "Готов" : "Не готов";

        // Background box behind the amount field, which is placed 3 pixels inside it below.
        drawGradientRect(x + 130, y + 37, x + 130 + 50, y + 37 + 12, 0xC0474343, 0xD0383434);

        // Cleaning steps: "abc" becomes "0", "007" becomes "0", "07" becomes "7", and a value
        // above the balance becomes the balance.
        boolean matches = input.getText().matches("\\d+"); // valid or not?
        if (!matches) {
            input.setText("0");
        }

        if (matches && input.getText().startsWith("00")) {
            input.setText("0");
        }

        if (matches && input.getText().startsWith("0") && input.getText().length() > 1) {
            input.setText(input.getText().substring(1));
        }

        if (matches && !input.getText().isEmpty()) {

            // parsed as long so that ten-digit input above the int range is clamped too
            if (Long.parseLong(input.getText()) > sender.getBalance()) {
                input.setText(String.valueOf(sender.getBalance()));
            }
        }
        input.x = x + 133;
        input.y = y + 40;
        input.setEnabled(false);
        input.draw();

        // Sends the amount only when the text differs from the last value sent, so redrawing alone
        // sends nothing.
        if (!input.getText().equals(amount)) {
            amount = input.getText();

            if (!input.getText().isEmpty() && (matches || input.getText().equals("0"))) {
                NetworkChannel.channel.sendToServer(new TradePacket(2, "", Integer.valueOf(input.getText())));
            }
        }

        // Label text flips with selfReady; the leading spaces pad the text inside the 50-pixel
        // label.
        String s1 = TradeState.selfReady ? "           Отмена" : "            Готов";
        this.drawLabel(0, s1, mx, my, x + 75, y + 120, 50, 12);

        if (TradeState.selfReady && TradeState.partnerReady) {
        }
    }

    /**
     * Action 0 toggles this player's ready flag locally and notifies the server with packet type
     * 4.
     */
    protected void onAction(int action) {
        switch (action) {
            case 0:

                TradeState.selfReady = !TradeState.selfReady;
                NetworkChannel.channel.sendToServer(new TradePacket(4, "", 0));
                break;
        }
    }

    public void drawLabel(int action, String s, int mx, int my, int x, int y, int width, int height) {
    }

    @Override
    public void onGuiClosed() {
        super.onGuiClosed();
        // Clears the offered slots before telling the server with packet type 3 that the screen
        // closed.
        TradeState.offeredSlots.clear();
        NetworkChannel.channel.sendToServer(new TradePacket(3, "", 0));
    }

    public void drawItem(ItemStack item, int gx, int gy) {
        if (item == null) {
            return;
        }
        if (item.getItem() != null && item.getItem() instanceof WeaponItem) {

            WeaponItem campfire = (WeaponItem) item.getItem();

            // Turns the shoot time into a rate, e.g. getShootTimeDown() of 20 gives 1200 / 20 =
            // 60.
            int seconds = (int) (1200.0F / campfire.getShootTimeDown());
        } else if (item.getItem() != null && item.getItem() instanceof WeaponItem) {
        } else if (item.getItem() != null && item.getItem() instanceof ArmorItemBase) {
            ArmorItemBase armor = (ArmorItemBase) item.getItem();
            int offsetY = 35;

            if (!armor.ammoList.isEmpty()) {

                // Entries are "name:count" separated by ';'; an entry without an integer after the
                // colon throws. Each entry moves offsetY 5 up from 35.
                String[] list = armor.ammoList.split(";");
                for (String s : list) {
                    String[] elem = s.split(":");
                    String name = elem[0];

                    int amount = Integer.parseInt(elem[1]);

                    offsetY -= 5;
                }
            }
            if (!armor.reloadList.isEmpty()) {

                // Reload entries need three fields, "name:count:time", with the last two integers.
                // Each entry also moves offsetY 5 up.
                String[] list = armor.reloadList.split(";");
                for (String s : list) {

                    String[] elem = s.split(":");
                    String name = elem[0];

                    int amount = Integer.parseInt(elem[1]);

                    int time = Integer.parseInt(elem[2]);
                    offsetY -= 5;
                }
            }
        } else if (item.getItem() != null && item.getItem() instanceof BaseItem) {
        }
    }
}
