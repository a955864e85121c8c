/*
 * Shows the clan's capturable bases as a searchable, scrollable list beside a detail pane for the
 * selected base, with a fixed reward grid and an assortment button that asks the server to open
 * that base's shop. Every part reads the shared ClanData.instance.bases list and compares owners
 * with ClanData.instance.clanName. selectedIndex is a position in that shared list, and both the
 * list highlight and the detail pane follow it. The search field is created only when the list is
 * non-empty at init, so every method that touches it first checks that the list is non-empty.
 * Typing rebuilds the list buttons through refreshBases, which places the player's own bases above
 * the rest.
 */
package gui;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import fgm.ButtonIcon;
import fgm.TextureManager;

public class TerritoryCaptureScreen implements Screen {

    Host host;

    int pageSize;
    /**
     * Copied from the host once per init. listY is later handed to the scroll panel on every mouse
     * input.
     */
    int listY;
    /**
     * Rebuilt from scratch by refreshBases with one button per base whose name matches the search
     * text. Each button's index is that base's position in ClanData.instance.bases, not its
     * position in this list.
     */
    List<GuiButton> bases = new ArrayList<>();
    List<GuiButton> basesList = new ArrayList<>();
    GuiButton assortmentButton;
    private ScrollPanel panel;
    private SearchField searchField;
    /**
     * Position in ClanData.instance.bases of the base shown in the detail pane. init points it at
     * the first base owned by the player's clan and leaves it at 0 if there is none.
     */
    private int selectedIndex = 0;
    /**
     * Counts the player's own bases. init counts all of them, while refreshBases recounts only
     * those matching the search text.
     */
    private int matchCount = 0;
    /**
     * refreshBases sets this false and turns it back to true only when it adds at least one
     * button. draw shows the "nothing found" message whenever it is false.
     */
    private boolean needsRefresh = true;
    private RewardGrid itemGrid;
    /**
     * Twice the label's font width, converted with Dimens.dp. draw uses it to place the reward
     * description to the right of the "Награда за захват:" label.
     */
    private static final float CAPTURE_REWARD_WIDTH = Dimens.dp(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth("Награда за захват:") * 2.0F);

    public TerritoryCaptureScreen(Host host) {
        this.host = host;
        init();
    }

    @Override
    public void init() {
        listY = host.listY;
        pageSize = host.pageSize2;
        // The search field is skipped on an empty list. refreshBases and onTick below check the
        // same condition, so they never read the null field.
        if (ClanData.instance.bases.size() > 0) {
            searchField = new SearchField(ButtonIcon.FONT_RobotoMedium_16, Dimens.dpX(432), Dimens.dp(312), Dimens.dp(305), Dimens.dp(48), Dimens.dp(2));
            searchField.setText("");
            searchField.setEnabled(false);
            searchField.setVisible(true);
            searchField.setHeight(50);
            searchField.setPressed(false);
            searchField.setFocused(true);
            searchField.setPlaceholder("Поиск");
            searchField.setMaxLength(17);
            searchField.setMinLength(16);
            searchField.setMultiline(true);
        }
        for (int i = 0; i < ClanData.instance.bases.size(); i++) {
            if (ClanData.instance.bases.get(i).getOwner().equals(ClanData.instance.clanName)) {
                // Only the first owned base sets the selection. With bases [other, own, own],
                // selectedIndex becomes 1 and matchCount becomes 2.
                if(matchCount == 0){
                    selectedIndex = i;
                }
                matchCount++;
            }
        }
        onTick();

        // ===== Панель списка баз =====
        panel = new ScrollPanel();
        panel.setDrawBackground(false);
        panel.setX(432);
        panel.setY(376);
        panel.setWidth(803);
        panel.setHeight(560);
        // More than seven rows do not fit, so the scrollbar is set up only then. Content height is
        // 80 per base, so 10 bases give 800 against a 560 view.
        if (ClanData.instance.bases.size() > 7) {
            panel.setScrollbarX(803);
            panel.setScrollbarY(354);
            panel.setScrollbarHeight(560);
            panel.setViewHeight(560);
            panel.setContentHeight(ClanData.instance.bases.size() * 80);
        }

        // Must run after the search field exists, because it reads the field's text to filter the
        // buttons.
        refreshBases();

        // ===== Сетка ассортимента =====
        List list = new ArrayList<>();
        list.add(Tab.of(12636, "Exo_kw", 1, 2));
        list.add(Tab.of(12352, "PKM", 1, 2));
        list.add(Tab.of(13031, "cont4xPonosh", 1, 2));
        list.add(Tab.of(12346, "VSK", 1, 2));
        list.add(Tab.of(12361, "DesertEagle", 1, 2));

        itemGrid = new RewardGrid(847, 632, 6, 2);

        itemGrid.setScale(1);
        itemGrid.setRadius(76);
        itemGrid.setLimit(100);
        itemGrid.setItems(list, 0, false);

        assortmentButton = new GuiButton(basesList.size(), "Ассортимент", (int) Dimens.dpX(1314), (int) Dimens.dp(888), (int) Dimens.dp(158), (int) Dimens.dp(48));
        assortmentButton.setEnabled(false);
        assortmentButton.setVisible(true);
        assortmentButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        assortmentButton.setFocused(true);
    }

    @Override
    public void draw(int scaledMouseX, int scaledMouseY, float partialTicks) {
        if (ClanData.instance.bases.size() > 0) {
            // Reads the selection straight from the shared list, so the detail pane always matches
            // the highlighted button, whatever the filter.
            Base base = ClanData.instance.bases.get(selectedIndex);
            TextureManager.bindTexture("clans_search", Textures.SEARCH);
            Drawer.drawQuad(Dimens.dpX(432), Dimens.dp(312), Dimens.dp(355), Dimens.dp(48), 1, 1, 1, 1);
            if (ClanData.instance.bases.size() > 7) {
                TextureManager.bindTexture("clans_scroll", Textures.SCROLL);
                Drawer.drawQuad(Dimens.dpX(803), Dimens.dp(376), Dimens.dp(4), Dimens.dp(560), 1, 1, 1, 1);
            }
            TextureManager.bindTexture("clans_line", Textures.LINE);
            Drawer.drawQuad(Dimens.dpX(847), Dimens.dp(408), Dimens.dp(625), Dimens.dp(2), 1, 1, 1, 1);
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), base.getName(), Dimens.dpX(845), Dimens.dp(338), Dimens.dp(2), Colors.TEXT.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), "Владелец:", Dimens.dpX(845), Dimens.dp(368), Dimens.dp(2), Colors.LABEL.getRGB());
            String ownerName = base.getOwner();
            // An empty owner string is shown as "Отсутствует" rather than as a blank value.
            if (ownerName.isEmpty()) {
                ownerName = "Отсутствует";
            }
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), ownerName, Dimens.dpX(938), Dimens.dp(368), Dimens.dp(2), Colors.OWNER.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Тип базы:", Dimens.dpX(845), Dimens.dp(442), Dimens.dp(2), Colors.LABEL.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), base.getBaseType(), Dimens.dpX(924), Dimens.dp(442), Dimens.dp(2), Colors.TEXT.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Время захвата:", Dimens.dpX(845), Dimens.dp(482), Dimens.dp(2), Colors.LABEL.getRGB());
            // getDayName turns the stored Calendar day constant into a Russian weekday name after
            // the time.
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), base.getCaptureTime() + ", " + getDayName(base.getCaptureDay()), Dimens.dpX(964), Dimens.dp(482), Dimens.dp(2), Colors.TEXT.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Локация:", Dimens.dpX(845), Dimens.dp(522), Dimens.dp(2), Colors.LABEL.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), DiscordClientModule.getLocationName(base.getLocation()), Dimens.dpX(919), Dimens.dp(522), Dimens.dp(2), Colors.TEXT.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Доход:", Dimens.dpX(845), Dimens.dp(562), Dimens.dp(2), Colors.LABEL.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), base.getIncome() + " очков/день", Dimens.dpX(902), Dimens.dp(562), Dimens.dp(2), Colors.TEXT.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Награда за захват:", Dimens.dpX(845), Dimens.dp(602), Dimens.dp(2), Colors.LABEL.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), " Уникальный ассортимент снаряжения", Dimens.dpX(845) + CAPTURE_REWARD_WIDTH, Dimens.dp(602), Dimens.dp(2), Colors.TEXT.getRGB());
            itemGrid.draw(scaledMouseX, scaledMouseY);
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Список не окончательный..", Dimens.dpX(845), Dimens.dp(713), Dimens.dp(2), Colors.LABEL.getRGB());
            if (!needsRefresh) {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Ничего не найдено", Dimens.dpX(535), Dimens.dp(588), Dimens.dp(2), Colors.LABEL.getRGB());
            }
            // The assortment button, and its tooltip, appear only when the selected base belongs
            // to the player's clan.
            if (base.getOwner().equals(ClanData.instance.clanName)) {
                assortmentButton.drawButton(host, scaledMouseX, scaledMouseY);
                if (assortmentButton.isHovered(scaledMouseX, scaledMouseY)) {
                    for (Base b : ClanData.instance.bases) {
                        // The tooltip asking the player to visit first shows only if the player's
                        // name is not among the base's visitors. This is the same condition that
                        // makes mouseClicked skip the shop request.
                        if (base.equals(b) && !b.getVisitors().contains(Host.getInstance().player.getCommandSenderName())) {
                            TextureManager.bindTexture("buttons_ob_hover", Textures.HOVER);
                            Drawer.drawQuad(Dimens.dpX(1137), Dimens.dp(812), Dimens.dp(256), Dimens.dp(72), 1, 1, 1, 1);
                            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Посетите эту базу чтобы", Dimens.dpX(1155), Dimens.dp(830), Dimens.dp(2), Colors.TEXT.getRGB());
                            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "разблокировать ассортимент", Dimens.dpX(1155), Dimens.dp(852), Dimens.dp(2), Colors.TEXT.getRGB());
                        }
                    }
                }
            }
            panel.beginClip();
            bases.forEach(b -> {
                // Each button gets the panel's current scroll offset before drawing, so rows move
                // with the scrollbar inside the clip area.
                b.setScrollOffset(panel.getScrollOffset());
                // Compares the button's index in the shared list with selectedIndex, so the
                // highlight stays on the same base after the filter changes.
                if (b.getIndex() == selectedIndex) {
                    b.setActive(true);
                } else {
                    b.setActive(false);
                }
                b.drawButton(host, scaledMouseX, scaledMouseY);
            });
            panel.endClip();
            searchField.drawTextBox();
        } else {
            // The empty-list message is placed left of dpX(960) by its own dp width.
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), "Список баз пуст", Dimens.dpX(960) - Dimens.dp(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Список баз пуст")), Dimens.dp(544), Dimens.dp(2), Colors.LABEL.getRGB());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "На данный момент нет доступных для захвата баз", Dimens.dpX(960) - Dimens.dp(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth("На данный момент нет доступных для захвата баз")), Dimens.dp(584), Dimens.dp(2), Colors.LABEL.getRGB());
        }
    }

    @Override
    public void mouseMoved(int i, int i1, float v) {
        itemGrid.mouseMoved(i, i1);
    }

    @Override
    public void handleEvent(ScreenEvent event) {

    }

    /**
     * Maps Calendar constants from SUNDAY (1) to SATURDAY (7) to Russian names; for example, 2
     * gives "Понедельник".
     */
    private String getDayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "Воскресенье";
            case Calendar.MONDAY:
                return "Понедельник";
            case Calendar.TUESDAY:
                return "Вторник";
            case Calendar.WEDNESDAY:
                return "Среда";
            case Calendar.THURSDAY:
                return "Четверг";
            case Calendar.FRIDAY:
                return "Пятница";
            case Calendar.SATURDAY:
                return "Суббота";
            default:
                // Any value outside 1..7 falls through to a generic "unknown day" label.
                return "Неизвестный день";
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (ClanData.instance.bases.size() > 0) {
            // The search field and the scroll panel see every click first, whatever the button.
            searchField.mouseClicked(mouseX, mouseY, button);
            panel.mouseClicked(mouseX, mouseY, button);
            if (button == 0) {
                // The selection checked here is the one from before this click, because the list
                // buttons below change selectedIndex only afterwards.
                if (assortmentButton.isHovered(mouseX, mouseY) && ClanData.instance.bases.get(selectedIndex).getOwner().equals(ClanData.instance.clanName)) {
                    for (Base b : ClanData.instance.bases) {
                        if (ClanData.instance.bases.get(selectedIndex).equals(b) && b.getVisitors().contains(Host.getInstance().player.getCommandSenderName())) {
                            // The base index is stored in the session before the request is sent,
                            // so it is already set when the server answers.
                            ShopSession.baseIndex = selectedIndex;
                            NetworkChannel.channel.sendToServer(new BaseShopRequest(selectedIndex));
                        }
                    }
                }
                // Every hovered button plays the click sound and takes the selection. If several
                // overlap, the last one in the list wins.
                for (GuiButton b : bases) {
                    if (b.isHovered(mouseX, mouseY)) {
                        b.func_146113_a(host.getSoundHandler());
                        selectedIndex = b.getIndex();
                    }
                }
            }
        }
    }

    @Override
    public void handleMouseInput() {
        // Scroll-wheel input goes only to the panel, together with the list top taken from the
        // host at init.
        panel.handleMouseInput(listY);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        panel.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceLastClick) {
        panel.mouseClickMove(mouseX, mouseY, button, timeSinceLastClick);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (ClanData.instance.bases.size() > 0) {
            // InputLock.locked follows the search field's focus and is updated on every key, even
            // keys the field rejects.
            InputLock.locked = searchField.isFocused();
            // Only keys accepted by canType enable the field and pass the key on. The list is
            // rebuilt only while the field stays focused.
            if (searchField.canType(keyCode)) {
                searchField.setEnabled(true);
                searchField.keyTyped(typedChar, keyCode);
                if (searchField.isFocused()) {
                    refreshBases();
                }
            }
        }
    }

    @Override
    public void onTick() {
        if (ClanData.instance.bases.size() > 0) {
            searchField.tick();
        }
    }

    private void refreshBases() {
        // Does nothing on an empty list, so the old buttons stay and needsRefresh is left as it
        // was.
        if (ClanData.instance.bases.size() > 0) {
            bases.clear();
            int yPos1 = 0;
            int yPos2 = 0;
            matchCount = 0;
            // First pass: counts matching bases owned by the player's clan, so the other bases can
            // start below them.
            for (int i = 0; i < ClanData.instance.bases.size(); i++) {
                if (ClanData.instance.bases.get(i).getName().toLowerCase().contains(searchField.getText().toLowerCase()) && ClanData.instance.bases.get(i).getOwner().equals(ClanData.instance.clanName)) {
                    matchCount++;
                }
            }
            // базы своего клана идут первыми, остальные — под ними
            int othersStartY = matchCount * 80;
            // Reset before the second pass, so it ends true only if some base matches the search
            // text.
            needsRefresh = false;
            for (int i = 0; i < ClanData.instance.bases.size(); i++) {
                Base base = ClanData.instance.bases.get(i);
                // The match is a case-insensitive substring test, and an empty query matches every
                // base. With [A own, B other, C own], othersStartY is 160, and A, C and B get y
                // values 0, 80 and 160.
                if (base.getName().toLowerCase().contains(searchField.getText().toLowerCase())) {
                    // Buttons are created at the list's top-left corner. setY then sets each row's
                    // vertical position, 80 apart.
                    GuiButton baseButton = new GuiButton(i, "123123", (int) Dimens.dpX(432), (int) Dimens.dp(376), (int) Dimens.dp(355), (int) Dimens.dp(64));
                    baseButton.setEnabled(false);
                    baseButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
                    baseButton.setVisible(true);
                    baseButton.setBase(base);
                    if (base.getOwner().equals(ClanData.instance.clanName)) {
                        baseButton.setY((float) yPos1);
                        yPos1 += 80;
                    } else {
                        baseButton.setY((float) (othersStartY + yPos2));
                        yPos2 += 80;
                    }
                    bases.add(baseButton);
                    needsRefresh = true;
                }
            }
        }
    }

    public void requestRefresh() {
        // Releases InputLock and raises the ChunkScaleSampler.refreshRequested flag. Nothing else
        // on this screen changes.
        InputLock.locked = false;
        ChunkScaleSampler.refreshRequested = true;
    }
}
