package gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;
import org.lwjglx.opengl.GL11;
import java.util.Collections;
import lombok.Getter;
import lombok.Generated;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.TextureManager;
import fgm.Groups;
import fgm.InputState;
import fgm.Relation;

@Getter
public class ClanSearchScreen
        implements ClanSearchHandler {
    private ClientClan clientClan;
    private int clickedClanId = 0;
    private boolean Renderer = true;

    private boolean relationChanged = false;

    private ClanSearchFilter filter;
    private ClanListState state;

    Minecraft client;
    int Callback;

    int scrollOffset;

    private List<ClanListButton> clanListButtons = new ArrayList<>();
    private List<MainMenuButton> activeSlot = new ArrayList<>();

    private List<Overlay> overlays = new ArrayList<>();


    LabelSpec labelSpec;
    String defaultText = "0";

    public ClanSearchScreen(Minecraft minecraft) {
        client = minecraft;
        game = minecraft;
        // init() runs after client is stored and after the field initializers create the empty
        // lists, so it can use both.
        init();
    }

    private ClanEntry selectedClan;
    private int selectedIndex = 0;
    private ModeSelector modeSelector;
    private SearchField buttonIcon;
    Item item;
    int font;
    int fontHeight;
    private List<ButtonClan> clanList = new ArrayList<>();
    private List<ClanButtonGroup> preallocatedRowItems = new ArrayList<>();
    Clan ownClan;

    @Override
    public void onInit() {
        this.font = FontPreset.FONT_2;
        this.fontHeight = FontPreset.LINE_HEIGHT;
        // Both lists are cleared so that calling onInit again rebuilds the rows instead of adding
        // duplicates.
        rowItems.clear();
        clanButtons.clear();

        // selectedIndex starts at 0, so the first clan is selected on open; an empty clan list
        // leaves no clan selected.
        selectedClan = Groups.INSTANCE.entries.isEmpty() ? null : Groups.INSTANCE.entries.get(selectedIndex);

        fmod = buttonIcon = new SearchField(ButtonIcon.FONT_RobotoMedium_16, Dimens.posX(432.0F), Dimens.dp(216.0F),
                Dimens.dp(305.0F), Dimens.dp(48.0F),
                Dimens.dp(2.0F));
        buttonIcon.setText("");
        buttonIcon.setEnabled(false);
        buttonIcon.setVisible(true);
        buttonIcon.setMaxLength(50);
        buttonIcon.setPressed(false);
        buttonIcon.setFocused(true);
        buttonIcon.setDefaultText("Поиск");
        buttonIcon.setPaddingX(17);
        buttonIcon.setPaddingY(16);
        buttonIcon.setBorder(true);

        modeSelector = new ModeSelector();
        modeSelector.setEnabled(false);
        modeSelector.setX(432.0F);
        modeSelector.setY(280.0F);
        modeSelector.setWidth(1080.0F);
        modeSelector.setHeight(656.0F);

        // More than 8 clans do not fit, so the area becomes scrollable
        if (Groups.INSTANCE.entries.size() > 8) {
            modeSelector.setMinWidth(803.0F);
            modeSelector.setMinHeight(258.0F);
            modeSelector.setMaxWidth(656.0F);
            modeSelector.setMaxHeight(656.0F);
            // Spacing grows by 80 per clan, e.g. 10 clans give 800.
            modeSelector.setSpacing(Groups.INSTANCE.entries.size() * 80);
        }

        filterClans();

        playerClan = ownClan = Groups.INSTANCE.findById(FontPreset.player.getClanId());

        // Relation selector between the player's clan and the selected one
        if (ownClan != null && ClientClan.size(ownClan.getMembers()) > 1) {
            ClanButtonGroup b = new ClanButtonGroup(0, "", 1254, 888, 210, 48, 3, false);
            b.setVisible(true);
            b.setEnabled(true);
            b.setClickSound("button_click2");
            b.setHoverSound("button_hover1");
            clanButtons.add(b);
            b.addOption(0, "Союз");
            b.addOption(1, "Война");
            b.addOption(2, "Нейтралитет");
            // The preselected option index must match the order added above: 0 alliance, 1 war, 2
            // neutral. Any other faction leaves nothing selected.
            if (selectedClan.getFaction() == Faction.Neutral) {
                b.setOption(2, Boolean.valueOf(true));
            } else if (selectedClan.getFaction() == Faction.War) {
                b.setOption(1, Boolean.valueOf(true));
            } else if (selectedClan.getFaction() == Faction.Alliance) {
                b.setOption(0, Boolean.valueOf(true));
            }
        }
        // Its index is the current size of rowItems, so it follows any entries already added.
        MainMenuButton entry = new MainMenuButton(
                rowItems.size(), "",
                (int) Dimens.posX(1528.0F),
                (int) Dimens.dp(192.0F),
                (int) Dimens.dp(53.0F),
                (int) Dimens.dp(48.0F),
                true);
        rowItems.add(entry);
        // Runs last so the layout includes every widget created above.
        updateLayout();
    }

/**
 * This screen shows the clan list with search and the selected clan's details.
 */
    private ClientClan clan;
    private int rank = 0;
    private boolean found;
    private boolean applied = false;
    private ScrollPanel panel;
    private SearchState searchState;
    ScreenContext context;
    int clanCount;
    private List<ClanEntry> clanEntries = new ArrayList<>();
    private List<ClanButtonGroup> clanButtons = new ArrayList<>();
    private List<ClanRow> clanRows = new ArrayList<>();
    ClanListButton listButton;

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        scrollOffset = 0;
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        TextureManager.bindTexture("clans_bg", ButtonSkin.TEXTURE_BG);
        Drawer.drawQuad(Dimens.x(408), Dimens.y(192), Dimens.y(1104), Dimens.y(768), 1, 1, 1, 1);
        // The scroll track appears only when there are more than 8 clans.
        if (Groups.INSTANCE.groups.size() > 8) {
            TextureManager.bindTexture("clans_scroll", ButtonSkin.TEXTURE_SCROLL);
            Drawer.drawQuad(Dimens.x(803), Dimens.y(280), Dimens.y(4), Dimens.y(656), 1, 1, 1, 1);
        }
        panel.begin();
        // Entries are drawn between drawBackground and endBackground, and each takes the panel's
        // current scroll offset before drawing.
        clanEntries.forEach((entry) -> {
            entry.setScrollOffset(panel.getScrollOffset());
            entry.drawButton(context, mouseX, mouseY);
        });
        panel.end();

        TextureManager.bindTexture("clans_search", ButtonSkin.TEXTURE_SEARCH);
        Drawer.drawQuad(Dimens.x(432), Dimens.y(216), Dimens.y(355), Dimens.y(48), 1, 1, 1, 1);
        if (!clanEntries.isEmpty()) {
            // Only the first entry decides whether the leader icon is drawn.
            if (clanEntries.get(0).isLeader()) {
                TextureManager.bindTexture("clans_leader", ButtonSkin.TEXTURE_LEADER);
                Drawer.drawQuad(Dimens.x(1444), Dimens.y(241), Dimens.y(20), Dimens.y(16), 1, 1, 1, 1);
            }
        }
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), clan.getName(), Dimens.x(855),
                Dimens.y(241), Dimens.y(2), Colors.TEXT.getRGB());
        // the top three ranks are highlighted while no search query is entered
        if (searchState.getQuery().isEmpty() && rank + 1 < 4) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), "#" + (rank + 1), Dimens.x(855),
                    Dimens.y(272), Dimens.y(2), Colors.HIGHLIGHT.getRGB());
        } else {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), "#" + (rank + 1), Dimens.x(855),
                    Dimens.y(272), Dimens.y(2), Colors.TEXT.getRGB());
        }
        TextureManager.bindTexture("clans_line", ButtonSkin.TEXTURE_LINE);
        Drawer.drawQuad(Dimens.x(855), Dimens.y(312), Dimens.y(609), Dimens.y(2), 1, 1, 1, 1);
        // This reset is needed because scrollOffset keeps its value between frames and between
        // uses within a frame.
        scrollOffset = 0;
        // scrollOffset doubles as the running vertical offset of the description. Each wrapped
        // line adds 24, so three lines push every later element down by 72.
        for (String line : Drawer.wrap(clan.getLore(), 52)) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), line, Dimens.x(855),
                    Dimens.y(336 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
            scrollOffset += 24;
        }
        TextureManager.bindTexture("clans_line", ButtonSkin.TEXTURE_LINE);
        Drawer.drawQuad(Dimens.x(855), Dimens.y(351 + scrollOffset), Dimens.y(609), Dimens.y(2), 1, 1, 1, 1);
        String text1 = "" + clan.getAmount_terr();
        String text2 = "/" + clan.getTotalCount();
        // The widths are measured with the 14 font, doubled, and used to right-align both parts
        // against x 1464. For example, widths 10 and 15 give size1 20 and size2 30, so the value
        // starts at 1414 and "/max" at 1434.
        float size1 = ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text1) * 2.0f;
        float size2 = ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text2) * 2.0f;
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "ЗАХВАЧЕННЫЕ ТЕРРИТОРИИ", Dimens.x(853),
                Dimens.y(375 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "" + clan.getAmount_terr(),
                Dimens.x(1464 - size1 - size2), Dimens.y(375 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "/" + clan.getTotalCount(),
                Dimens.x(1464 - size2), Dimens.y(375 + scrollOffset), Dimens.y(2), Colors.MUTED.getRGB());
        TextureManager.bindTexture("clans_br_max", ButtonSkin.TEXTURE_BR_MAX);
        Drawer.drawQuad(Dimens.x(855), Dimens.y(399 + scrollOffset), Dimens.y(609), Dimens.y(8), 1, 1, 1, 1);
        TextureManager.bindTexture("clans_br", ButtonSkin.TEXTURE_BR);
        // The fill is drawn over the full-width track bound just before it, so this order must
        // stay. A progress of 0.5 gives a width of 304.5.
        Drawer.drawQuad(Dimens.x(855), Dimens.y(399 + scrollOffset), Dimens.y(609 * clan.getTerrRatio()),
                Dimens.y(8), 1, 1, 1, 1);
        text1 = "" + clan.getAmount_members();
        text2 = "/" + clan.getMaxMembers();
        size1 = ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text1) * 2.0f;
        size2 = ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text2) * 2.0f;
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "КОЛИЧЕСТВО УЧАСТНИКОВ", Dimens.x(853),
                Dimens.y(423 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "" + clan.getAmount_members(),
                Dimens.x(1464 - size1 - size2), Dimens.y(423 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "/" + clan.getMaxMembers(),
                Dimens.x(1464 - size2), Dimens.y(423 + scrollOffset), Dimens.y(2), Colors.MUTED.getRGB());
        TextureManager.bindTexture("clans_br_max", ButtonSkin.TEXTURE_BR_MAX);
        Drawer.drawQuad(Dimens.x(855), Dimens.y(447 + scrollOffset), Dimens.y(609), Dimens.y(8), 1, 1, 1, 1);
        TextureManager.bindTexture("clans_br", ButtonSkin.TEXTURE_BR);
        Drawer.drawQuad(Dimens.x(855), Dimens.y(447 + scrollOffset), Dimens.y(609 * clan.getHeightRatio()),
                Dimens.y(8), 1, 1, 1, 1);
        if (!found) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Ничего не найдено", Dimens.x(535),
                    Dimens.y(576), Dimens.y(2), Colors.MUTED.getRGB());
        }
        if (applied) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Заявка отправлена", Dimens.x(1092),
                    Dimens.y(900), Dimens.y(2), Colors.ACCENT.getRGB());
        }
        // pending relation offer from the shown clan
        ClanRelation r = Groups.INSTANCE.getRelation(clan.getName());
        // The offer line appears only for roles above 1 with a relation present. Any type other
        // than Alliance or Neutral leaves the word empty.
        if (ClanRoles.getRole(Account.current()) > 1 && r != null) {
            String text = "";
            if (r.type == Relation.Alliance)
                text = "союз";
            else if (r.type == Relation.Neutral)
                text = "нейтралитет";
            float size3 = ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(text) * 2.0f;

            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Вам предлагают " + text,
                    Dimens.x(1100 - size3), Dimens.y(900), Dimens.y(2), Colors.ACCENT.getRGB());
        }
        scrollOffset = 0;
        searchState.update();
        // clanButtons must hold at least one element, or get(0) throws on every frame.
        clanButtons.get(0).drawButton(context, mouseX, mouseY);
        // The row control is drawn only for roles above 1, and only when the shown clan is not the
        // player's own clan. In that case clanRows must be non-empty.
        if (ClanRoles.getRole(Account.current()) > 1 && !clan.getName().equals(Groups.INSTANCE.ownClanName))
            clanRows.get(0).drawButton(context, mouseX, mouseY);

    }

    @Override
    public void postDraw(int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    public void onEvent(Event event) {

    }

    private boolean first = true;
    private ClanSlot clanSlot = new ClanSlot();
    private ClanRelationPanel relationPanel = new ClanRelationPanel();
    Minecraft game;
    private List<ButtonWidget> buttonList = new ArrayList<>();
    private List<MainMenuButton> rowItems = new ArrayList<>();
    Clan playerClan;
    @Override
    public void onResize(int width, int height, int state) {
        clanSlot.onResize(width, height, state);

        // Only state 0 runs the hit tests, while clanSlot and relationPanel receive every call.
        if (state == 0) {
            if (GuiUtils.isMouseOver(width, height, Dimens.dp(432.0f), Dimens.sp(280.0f), Dimens.sp(1080.0f), Dimens.sp(656.0f))) {
                for (ButtonWidget item : buttonList) {
                    if (item.isWithinBounds(width, height)) {
                        item.func_146113_a(game.getSoundHandler());
                        clickedClanId = item.getButtonId();
                        // The button id doubles as the key into the clan collection.
                        clientClan = clan = Groups.INSTANCE.groups.get(clickedClanId);
                        // Every button is cleared before the clicked one is pressed, so exactly
                        // one clan stays pressed.
                        for (ButtonWidget item2 : buttonList) {
                            item2.setPressed(false);
                        }
                        item.setPressed(true);
                        // Show the current relation of another clan once the own clan has several members
                        if (ClientClan.size(playerClan.getMembers()) > 1 && !clientClan.getName().equals(Groups.INSTANCE.ownClanName)) {
                            relationChanged = false;
                            // Exactly one of the three entries is left enabled to match the
                            // current relation; any other relation leaves the group unchanged.
                            if (clientClan.getRelation() == ClanRelation.Neutral) {
                                clanButtons.get(0).setEnabled(0, false);
                                clanButtons.get(0).setEnabled(1, false);
                                clanButtons.get(0).setEnabled(2, true);
                            } else if (clientClan.getRelation() == ClanRelation.War) {
                                clanButtons.get(0).setEnabled(0, false);
                                clanButtons.get(0).setEnabled(1, true);
                                clanButtons.get(0).setEnabled(2, false);
                            } else if (clientClan.getRelation() == ClanRelation.Alliance) {
                                clanButtons.get(0).setEnabled(0, true);
                                clanButtons.get(0).setEnabled(1, false);
                                clanButtons.get(0).setEnabled(2, false);
                            }
                        }
                    }
                }
            }

            if (rowItems.get(0).isMouseOver(width, height)) {
                rowItems.get(0).func_146113_a(game.getSoundHandler());
                ScreenManager.activeScreen = new ClanSearchScreen(game);
            }

            // Relation buttons only act on clans other than the own one
            if (clientClan != null && !clientClan.getName().equals(Groups.INSTANCE.ownClanName)) {
                for (ClanButtonGroup group : clanButtons) {
                    if (group.isWithinBounds(width, height)) {
                        group.func_146113_a(game.getSoundHandler());
                        // Each click on a group toggles it open or closed, and first records which
                        // way the next click goes.
                        if (first) {
                            group.setSelected(true);
                            first = false;
                        } else {
                            group.setSelected(false);
                            first = true;
                        }
                    }
                    for (ClanButtonEntry entry : group.getEntries()) {
                        // Entries react only while the position lies inside this fixed region,
                        // even if an entry's own bounds reach further.
                        if (GuiUtils.isMouseOver(width, height, Dimens.dp(1254.0f), Dimens.sp(708.0f), Dimens.sp(210.0f), Dimens.sp(180.0f))) {
                            if (entry.isWithin(width, height, entry.getX(), entry.getY(), entry.getWidth(), entry.getHeight())) {
                                entry.func_146113_a(game.getSoundHandler());
                                ClanEntry selected = Groups.INSTANCE.getClan(clientClan.getName());
                                // Entry owners 0, 1 and 2 stand for Alliance, War and Neutral, the
                                // same indices the relation check above enables for each relation.
                                if (entry.getOwner() == 0) {
                                    // relationChanged becomes true only when Alliance was not
                                    // already the enabled choice.
                                    if (group.isEnabled(0)) {
                                        relationChanged = false;
                                    } else {
                                        relationChanged = true;
                                    }
                                    group.setEnabled(0, true);
                                    group.setEnabled(1, false);
                                    group.setEnabled(2, false);
                                    // Choosing an entry closes the group and resets first, so the
                                    // next click on the group opens it again.
                                    group.setSelected(false);
                                    first = true;
                                    // If the stored entry is already an alliance, a
                                    // ClanRelationPacket with true is sent instead of a new
                                    // "Alliance" request; a missing entry gets the request.
                                    if (selected != null && selected.relation == ClanRelation.Alliance) {
                                        NetworkChannel.channel.sendToServer(new ClanRelationPacket(clientClan.getName(), true));
                                    } else {
                                        NetworkChannel.channel.sendToServer(new ClanNamedPacket(clientClan.getName(), "Alliance"));
                                    }
                                }
                                if (entry.getOwner() == 1) {
                                    group.setEnabled(0, false);
                                    group.setEnabled(1, true);
                                    group.setEnabled(2, false);
                                    relationChanged = false;
                                    group.setSelected(false);
                                    first = true;
                                    NetworkChannel.channel.sendToServer(new ClanNamedPacket(clientClan.getName(), "War"));
                                }
                                if (entry.getOwner() == 2) {
                                    // relationChanged stays false when Neutral was already the
                                    // enabled choice or the clan is currently allied.
                                    if ((group.isEnabled(2)) || clientClan.getRelation() == ClanRelation.Alliance) {
                                        relationChanged = false;
                                    } else {
                                        relationChanged = true;
                                    }
                                    group.setEnabled(0, false);
                                    group.setEnabled(1, false);
                                    group.setEnabled(2, true);
                                    group.setSelected(false);
                                    first = true;
                                    if (selected != null && selected.relation == ClanRelation.Neutral) {
                                        NetworkChannel.channel.sendToServer(new ClanRelationPacket(clientClan.getName(), true));

                                    } else {
                                        NetworkChannel.channel.sendToServer(new ClanNamedPacket(clientClan.getName(), "Neutral"));

                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        // The relation panel runs after the click handling, whatever the state.
        relationPanel.onResize(width, height, state);

    }

    @Getter
    private int limit = 0;
    @Getter
    private int rowY = 0;
    @Getter
    private boolean anyMatch;
    @Getter
    private boolean enabled = true;
    private ScrollPanel host;
    private SearchField fmod;
    ButtonSkin skin;
    int width;
    int mouseButton;
    private List<ClanListButton> buttons = new ArrayList<>();
    Renderer renderer;
    String lastName = "0";

    @Override
    public void onTick(int mouseX, int mouseY, int button, long duration) {
        host.mouseClickMove(mouseX, mouseY, button, duration);
    }

    @Override
    public void onMove(int mouseX, int mouseY, int button) {
        host.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    public void onClick() {
        host.mouseMovedOrUp(0, 0, mouseButton);
    }

    @Override
    public void onKeyTyped(char typedChar, int keyCode) {
        InputState.captureKeys = fmod.isFocused();

        if (fmod.canType(keyCode)) {
            fmod.setFocused(true);
            fmod.keyTyped(typedChar, keyCode);

            // Checked again after the key is handled, so the list is only refiltered once fmod
            // reports initialized.
            if (fmod.isFocused()) {
                filterClans();
            }
        }
    }

    @Override
    public void onFocusLost() {
        // The host amount is reset only when the search text differs from the one seen at the
        // previous focus loss.
        if (!lastName.equals(fmod.getText())) {
            host.setScroll(0.0F);
            lastName = fmod.getText();
        }
        fmod.updateCursorCounter();
    }

    public void filterClans() {
        buttons.clear();
        rowY = 0;
        anyMatch = false;
        // Sorts the shared registry list in place, so the index i given to each button is the
        // clan's position in that sorted order.
        Collections.sort(Groups.INSTANCE.entries);
        // One button per clan whose name contains the search text, stacked 80 apart
        for (int i = 0; i < Groups.INSTANCE.entries.size(); i++) {
            ClanEntry entry = Groups.INSTANCE.entries.get(i);
            // Case-insensitive substring match; an empty search text matches every clan.
            if (entry.getName().toLowerCase().contains(fmod.getText().toLowerCase())) {
                ClanListButton button = new ClanListButton(i, "123123",
                        (int) Dimens.toPixelsX(432.0F),
                        (int) Dimens.toPixels(280.0F),
                        (int) Dimens.toPixels(355.0F),
                        (int) Dimens.toPixels(64.0F), entry.getId());
                button.setWidth((float) rowY);
                button.setEnabled(false);
                button.setFont(ButtonIcon.FONT_RobotoMedium_16);
                button.setIcon(ButtonIcon.NONE);
                button.setSelected(true);
                button.setIndex(i);
                if (button.getState() == limit) {
                    button.setVisible(true);
                }
                button.setSkin(entry);
                buttons.add(button);
                rowY += 80;
                // Reset to false above, so it stays false when no clan matches.
                anyMatch = true;
            }
        }
    }

    public void resetFilter() {
        InputState.captureKeys = false;
        ChunkScaleSampler.refreshRequested = true;
    }

/**
 * Gui экрана "Просмотр кланов лист"
 */
    /**
     * Выбранный айди клана
     */
    private int selectedId = 0;
    /**
     * Сколько по игрек на сколько проскроллено вниз
     */
    private int plusY = 0;

    /**переключатель*/
    private boolean toggle = true;
    private boolean choice = false;
    private ScrollBar guiScroll;
    private FGuiTextField fGuiTextField;
    Minecraft mc;
    private List<GuiButton> pushButtons = new ArrayList<>();
    // The rest of what its equals, hashCode and toString read: its height, the local player and
    // the search text seen last.
    int height;
    net.minecraft.entity.player.EntityPlayer me;
    String prevText = "";

    public boolean getChoice() {
        return choice;
    }



@Override
@Generated
public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClanSearchScreen)) return false;
    final ClanSearchScreen other = (ClanSearchScreen) o;
    if (!other.canEqual(this)) return false;
    if (this.getSelectedId() != other.getSelectedId()) return false;
    if (this.getPlusY() != other.getPlusY()) return false;
    if (this.isFound() != other.isFound()) return false;
    if (this.isToggle() != other.isToggle()) return false;
    if (this.getChoice() != other.getChoice()) return false;
    if (this.getWidth() != other.getWidth()) return false;
    if (this.getHeight() != other.getHeight()) return false;
    final Object this$selectedClan = this.getSelectedClan();
    final Object other$selectedClan = other.getSelectedClan();
    if (this$selectedClan == null ? other$selectedClan != null : !this$selectedClan.equals(other$selectedClan))
        return false;
    final Object this$guiScroll = this.getGuiScroll();
    final Object other$guiScroll = other.getGuiScroll();
    if (this$guiScroll == null ? other$guiScroll != null : !this$guiScroll.equals(other$guiScroll)) return false;
    final Object this$fGuiTextField = this.getFGuiTextField();
    final Object other$fGuiTextField = other.getFGuiTextField();
    if (this$fGuiTextField == null ? other$fGuiTextField != null : !this$fGuiTextField.equals(other$fGuiTextField))
        return false;
    final Object this$mc = this.getMc();
    final Object other$mc = other.getMc();
    if (this$mc == null ? other$mc != null : !this$mc.equals(other$mc)) return false;
    final Object this$clanButtons = this.getClanButtons();
    final Object other$clanButtons = other.getClanButtons();
    if (this$clanButtons == null ? other$clanButtons != null : !this$clanButtons.equals(other$clanButtons))
        return false;
    final Object this$buttonList = this.getButtonList();
    final Object other$buttonList = other.getButtonList();
    if (this$buttonList == null ? other$buttonList != null : !this$buttonList.equals(other$buttonList)) return false;
    final Object this$pushButtons = this.getPushButtons();
    final Object other$pushButtons = other.getPushButtons();
    if (this$pushButtons == null ? other$pushButtons != null : !this$pushButtons.equals(other$pushButtons))
        return false;
    final Object this$me = this.getMe();
    final Object other$me = other.getMe();
    if (this$me == null ? other$me != null : !this$me.equals(other$me)) return false;
    final Object this$prevText = this.getPrevText();
    final Object other$prevText = other.getPrevText();
    if (this$prevText == null ? other$prevText != null : !this$prevText.equals(other$prevText)) return false;
    return true;
}

@Generated
protected boolean canEqual(final Object other) {
    return other instanceof ClanSearchScreen;
}

@Override
@Generated
public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + this.getSelectedId();
    result = result * PRIME + this.getPlusY();
    result = result * PRIME + (this.isFound() ? 79 : 97);
    result = result * PRIME + (this.isToggle() ? 79 : 97);
    result = result * PRIME + (this.getChoice() ? 79 : 97);
    result = result * PRIME + this.getWidth();
    result = result * PRIME + this.getHeight();
    final Object $selectedClan = this.getSelectedClan();
    result = result * PRIME + ($selectedClan == null ? 43 : $selectedClan.hashCode());
    final Object $guiScroll = this.getGuiScroll();
    result = result * PRIME + ($guiScroll == null ? 43 : $guiScroll.hashCode());
    final Object $fGuiTextField = this.getFGuiTextField();
    result = result * PRIME + ($fGuiTextField == null ? 43 : $fGuiTextField.hashCode());
    final Object $mc = this.getMc();
    result = result * PRIME + ($mc == null ? 43 : $mc.hashCode());
    final Object $clanButtons = this.getClanButtons();
    result = result * PRIME + ($clanButtons == null ? 43 : $clanButtons.hashCode());
    final Object $buttonList = this.getButtonList();
    result = result * PRIME + ($buttonList == null ? 43 : $buttonList.hashCode());
    final Object $pushButtons = this.getPushButtons();
    result = result * PRIME + ($pushButtons == null ? 43 : $pushButtons.hashCode());
    final Object $me = this.getMe();
    result = result * PRIME + ($me == null ? 43 : $me.hashCode());
    final Object $prevText = this.getPrevText();
    result = result * PRIME + ($prevText == null ? 43 : $prevText.hashCode());
    return result;
}

@Override
@Generated
public String toString() {
    return "FGuiClanShowList(selectedClan=" + this.getSelectedClan() + ", selectedId=" + this.getSelectedId() + ", plusY=" + this.getPlusY() + ", found=" + this.isFound() + ", toggle=" + this.isToggle() + ", choice=" + this.getChoice() + ", guiScroll=" + this.getGuiScroll() + ", fGuiTextField=" + this.getFGuiTextField() + ", mc=" + this.getMc() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", clanButtons=" + this.getClanButtons() + ", buttonList=" + this.getButtonList() + ", pushButtons=" + this.getPushButtons() + ", me=" + this.getMe() + ", prevText=" + this.getPrevText() + ")";
}
}
