/*
 * Builds a modal screen with two tabs: one asks the server to upgrade an equipment item with a
 * tool item, and the other holds only two lines of text. The whole tree is built once, in the
 * constructor, into a single root node. Later callbacks find the equipment and tool slots again
 * through that root by the ids "weapon_slot" and "tool_slot". A change in either slot refreshes
 * the specification panel, while the chance area and the upgrade button each read both slots and
 * the equipment's "levelUpgrade" value to decide what to show. A click that passes the same checks
 * sends an UpgradePacket carrying both slots' UUIDs to the server.
 */
package fgm;

import org.joml.Vector3d;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import org.joml.Vector3f;
import gui.AnchorPoint;
import gui.BaseScreen;
import gui.Color;
import gui.ItemType;
import gui.NetworkChannel;
import gui.Sounds;
import gui.TextureResource;

// Builds the upgrade and synthesis screen: its tabs and the specification panel.
public class UpgradeScreen extends BaseScreen {

    /** The screen's scene: the tree its parts are built into. */
    private final SceneNode root = new SceneNode();

    /** Builds the screen's scene: the builder is handed the screen's root node. */
    private void configure(Consumer<SceneNode> setup) {
        // The builder runs here against root, which is where findPiece and findElement later
        // search, so a part added anywhere else cannot be found by id.
        setup.accept(root);
    }

    /** The part of that id in the screen's scene; null for none. */
    private UiElement findPiece(String id) {
        // Callers cast the result to UpgradeSlot, so these ids must stay on slot nodes or the cast
        // throws a ClassCastException.
        return root.find(id);
    }

    /**
     * Same lookup as findPiece, through the same root; the slot callbacks use it to reach the
     * panel named "specificationWeapon", so that name and the one given in createBody must stay
     * equal.
     */
    private UiElement findElement(String id) {
        return root.find(id);
    }

    /** The specification panel's title. */
    private Widget createHeader() {
        // The title is 40 high and the body 600, which together fill the 640-high panel built in
        // createSpecificationPanel; both share its 440 width.
        return Container.create()
                .setLabel(Label.create().withFont(Font.DEFAULT).withFontSize(24.0F).withText("Характеристики"))
                .size(440.0F, 40.0F)
                .name("specification_header");
    }

    /** The list of the equipment's characteristics, refreshed when a slot changes. */
    private Widget createBody() {
        // Both slot callbacks look this panel up by this name and call refresh on it, so renaming
        // it here alone cuts them off from it.
        return new SpecificationPanel()
                .size(440.0F, 600.0F)
                .name("specificationWeapon");
    }

    /** The column of the upgrade tab: the equipment's and the tool's slots, then the chance and the upgrade button. */
    private Widget createUpgradeButton() {
        // The children are in this order because the chance area and button at the end read the
        // two slots built before them.
        return Container.create()
                .children(buildEquipmentSection(), buildToolSection(), buildUpgradeWindow())
                .name("upgrade_column");
    }

    /** The notice shown once an upgrade was applied. */
    private Widget createAppliedLabel() {
        // It sits in the same 400 by 800 top-left column as the upgrade column, after it.
        return Container.create()
                .setLabel(Label.create().withFont(Font.DEFAULT).withFontSize(18.0F).withText("Улучшение применено"))
                .name("applied");
    }

    public UpgradeScreen() {
        // The tree must exist before any slot callback or update listener runs, because they find
        // their nodes by id through root.
        buildLayout();
    }

    private void buildLayout() {
        configure(screen -> {
            screen.addComponent(new ModalComponent(true));
            // The background is created as a component of the screen node before any child is
            // added.
            screen.createComponent(UpgradeBackground.class, background -> background
                    .setTexture(TextureResource.fromTexture("textures/ui/upgrade_background.png")));
            // The 1200 by 900 tab content is centred and holds three children: the specification
            // panel, a 400 by 800 column anchored top-left with the upgrade controls and the
            // applied notice, and a 1022.6667 by 518.6667 panel named "success" centred over the
            // tab.
            Widget upgradeTabContent = Panel.create()
                    .size(1200.0f, 900.0f)
                    .layout(Alignment.create()
                            .anchor(AnchorPoint.CENTER))
                    .children(createSpecificationPanel(),
                            Panel.create()
                                    .size(400.0f, 800.0f)
                                    .layout(Alignment.create()
                                            .anchor(AnchorPoint.TOP_LEFT))
                                    .children(new Widget[]{createUpgradeButton(),
                                            createAppliedLabel()}),
                            Panel.create()
                                    .size(1022.6667f, 518.6667f)
                                    .anchor(AnchorPoint.CENTER)
                                    .texture(TextureResource.fromTexture("textures/obj/armor/null.png"))
                                    .name("success"));
            // The synthesis content is a 1120 by 768 panel at 0.8 alpha with a 2-wide border and a
            // hidden 20-wide scrollbar; its only children are a 40-point text and a 25-point text.
            Widget synthesisTabContent = Panel.create()
                    .size(1120.0f, 768.0f)
                    .background(Palette.BACKGROUND.withAlpha(0.8))
                    .border(Palette.BORDER,
                            2.0f)
                    .scrollbar((ScrollbarStyle) Scrollbar.builder()
                            .visible(false)
                            .width(20.0f)
                            .layout(Alignment.create()
                                    .anchor(AnchorPoint.CENTER)
                                    .build()))
                    .children(new Widget[]{Panel.create()
                            .text(Text.builder()
                                    .font(Font.DEFAULT)
                                    .size(40.0f)
                                    .content("В разработке")),
                            Panel.create()
                                    .text(Text.builder()
                                            .font(Font.DEFAULT)
                                            .size(25.0f)
                                            .content("Появится в следующих обновлениях"))})
                    .pivot(new Vector3d(0.5, 0.4, 0.0));
            // Each tab id is paired with its content, and select picks "upgrade_tab", so the
            // upgrade controls are the tab shown first.
            screen.addChild(TabView.builder()
                    .tab("upgrade_tab",
                            "Улучшения", upgradeTabContent)
                    .tab("synthesis_tab",
                            "Синтез", synthesisTabContent)
                    .select("upgrade_tab")
                    .build());
            // The default screen controls are a separate child of the screen node, added after the
            // tab view.
            screen.addChild(ScreenControls.builder()
                    .defaults()
                    .build());
        });
    }

    /**
     * Anchored top-right at 440 by 640, exactly the header's 40 plus the body's 600. Its
     * foreground and background both use an alpha just under 0.9, and its scrollbar is hidden.
     */
    private Widget createSpecificationPanel() {
        return Panel.create()
                .size(440.0f, 640.0f)
                .anchor(AnchorPoint.TOP_RIGHT)
                .foreground(Palette.ACCENT.withAlpha(0.8999999761581421))
                .background(Palette.BACKGROUND.withAlpha(0.8999999761581421))
                .scrollbar((ScrollbarStyle) Scrollbar.builder()
                        .visible(false))
                .children(new Widget[]{createHeader(),
                        createBody()})
                .name("specification");
    }

    /**
     * Окно улучшения снаряжения.
     */
    private SceneNode buildUpgradeWindow() {
        // The 350 by 150 centred box has an unfilled rounded outline and holds two children: a 350
        // by 68 dynamic area whose content the callable builds from the slots, then the 350 by 50
        // upgrade button.
        return TabBase.create()
                .withSize(350.0F, 150.0F) // Размер окна
                .withAlignment(Alignment.CENTER)
                .withBackground((Background) RoundedBackground.create()
                        .withFilled(false)
                        .withRadius(10.0F)) // Радиус закругления углов
                .withChildren(new SceneNode[]{
                        // 1. Информация о шансе улучшения
                        DynamicNode.create()
                                .withCallable((Callable<SceneNode>) () -> {
                                    // Both slots must already be in root when this runs; a missing
                                    // id gives null, and the getItem call on it would throw.
                                    UpgradeStack weaponItem = ((UpgradeSlot) findPiece("weapon_slot")).getItem();
                                    UpgradeStack upgradeItem = ((UpgradeSlot) findPiece("tool_slot")).getItem();

                                    // If either slot is empty, the hint box keyed "chance_null" is
                                    // shown and nothing below runs, so the later steps may take
                                    // both items as present.
                                    if (upgradeItem == null || weaponItem == null) {
                                        return TabBase.create()
                                                .withBackground((Background) RoundedBackground.create()
                                                        .withFilled(false)
                                                        .withThickness(10.0F))
                                                .withChildren(TabBase.create()
                                                        .withPlacement(Placement.create()
                                                                .withOffset(new Vector3f(42.0F, 10.0F, 0.0F)))
                                                        .withLabel(Label.create()
                                                                .withFont(Font.DEFAULT)
                                                                .withFontSize(18.0F)
                                                                .withLineSpacing(4.0F)
                                                                .withText("Чтобы начать, поместите снаряжение\nи инструмент в слоты выше"))
                                                        .withColor(Palette.HINT_BACKGROUND)
                                                        .withSize(250.0F, 50.0F))
                                                .withColor(Palette.PANEL_BACKGROUND)
                                                .withSize(300.0F, 68.0F)
                                                .withKey("chance_null");
                                    }

                                    Upgrade data = weaponItem.getUpgrade();
                                    // An item with no upgrade data counts as level 0; a fresh
                                    // weapon therefore reads index 0 of the tool's chance values
                                    // below.
                                    int currentLevel = data != null ? data.getInt("levelUpgrade") : 0;

                                    // Level 10 or above is the cap: the area becomes an empty node
                                    // keyed "chance_full", and no chance is read, so no index from
                                    // 10 up is looked up.
                                    if (currentLevel >= 10) {
                                        return TabBase.create()
                                                .withKey("chance_full");
                                    }

                                    // The tool's values are indexed by the equipment's current
                                    // level, so one tool can give a different chance at each
                                    // level; a null entry is taken as 0.
                                    Float chance = upgradeItem.getUpgradeMultipliers().getValues().get(currentLevel);
                                    float chancePercent = chance != null ? chance : 0.0F;

                                    // A chance of zero or below means this tool can't serve this
                                    // level; the button listener and the click use the same test
                                    // to stay off and to send nothing.
                                    if (chancePercent <= 0.0F) {
                                        return TabBase.create()
                                                .withAlignment(Alignment.TOP)
                                                .withChildren(TabBase.create()
                                                        .withLabel(Label.create()
                                                                .withFont(Font.DEFAULT)
                                                                .withFontSize(16.0F)
                                                                .withText("Этот инструмент не подходит для текущего уровня")
                                                                .withColor(Palette.GRAY_TEXT))
                                                        .withPivot(new Vector3d(0.5, 0.5, 0.0)))
                                                .withSize(350.0F, 20.0F)
                                                .withKey("chance_zero");
                                    }

                                    // The number is printed the way Java formats a float, so a
                                    // chance of 25.0F reads "25.0%" and gets the key
                                    // "chance_25.0"; each chance value thus has its own key, apart
                                    // from the three other states' keys.
                                    return TabBase.create()
                                            .withAlignment(Alignment.TOP)
                                            .withChildren(new SceneNode[]{
                                                    TabBase.create()
                                                            .withLabel(Label.create()
                                                                    .withFont(Font.DEFAULT)
                                                                    .withFontSize(16.0F)
                                                                    .withText("Шанс успешного улучшения " + chancePercent + "%")
                                                                    .withColor(new Color("#FFD096")))
                                                            .withPivot(new Vector3d(0.5, 0.5, 0.0)),
                                                    TabBase.create()
                                                            .withTexture("textures/ui/background_text_percent.png")
                                                            .withColor(Palette.PERCENT_TINT)
                                                            .withSize(350.0F, 20.0F)})
                                            .withSize(350.0F, 20.0F)
                                            .withKey("chance_" + chancePercent);
                                }).withSize(350.0F, 68.0F),

                        // 2. Кнопка улучшения
                        Button.create()
                                .withCallback((Consumer<ClickEvent>) click -> {
                                    // The click repeats the level and chance checks itself, so a
                                    // packet goes out only when they hold at the moment of the
                                    // click.
                                    UpgradeSlot weaponSlot = (UpgradeSlot) findPiece("weapon_slot");
                                    UpgradeStack weaponItem = weaponSlot.getItem();

                                    // With no equipment in the slot, the click does nothing, not
                                    // even the sound.
                                    if (weaponItem != null) {
                                        // Звук при нажатии
                                        Sounds.playSound("button_click2", 0.4F, 1.0F);

                                        Upgrade data = weaponItem.getUpgrade();
                                        int currentLevel = data != null ? data.getInt("levelUpgrade") : 0;
                                        // The sound above has already played, so a click on a
                                        // capped item is heard but sends nothing.
                                        if (currentLevel >= 10) return;

                                        UpgradeSlot upgradeSlot = (UpgradeSlot) findPiece("tool_slot");

                                        UpgradeStack upgradeItem = upgradeSlot.getItem();
                                        // With no tool in the slot, nothing is sent.
                                        if (upgradeItem != null) {
                                            Float chance = upgradeItem.getUpgradeMultipliers()
                                                    .getValues().get(currentLevel);
                                            // The same null-as-zero rule as the chance area
                                            // applies: at level 3, an entry at index 3 that is
                                            // null or 0 sends nothing.
                                            if ((chance != null ? chance : 0.0F) <= 0.0F) return;
                                            // Only the two slots' UUIDs are passed to the packet;
                                            // the level and the chance are not part of it.
                                            NetworkChannel.INSTANCE.sendToServer(
                                                    new UpgradePacket(weaponSlot.getUuid(), upgradeSlot.getUuid()));
                                        }
                                    }
                                })
                                .withEnabled(false)
                                .withBackground(Palette.BUTTON)
                                .withHoverColor(Palette.BUTTON)
                                .withKey("upgrade")
                                // Кнопка активна, только когда улучшение возможно
                                .withListener(NodeUpdateEvent.class, event -> {
                                    // Runs on each node update event of the button and rebuilds
                                    // its state from the slots each time, so no enabled flag is
                                    // kept between events.
                                    ButtonWidget widget = (ButtonWidget) event.getTarget();
                                    UpgradeSlot upgradeSlot = (UpgradeSlot) findPiece("tool_slot");
                                    UpgradeSlot weaponSlot = (UpgradeSlot) findPiece("weapon_slot");
                                    // Unlike the chance area, this test also needs both items'
                                    // multipliers to be non-null. Equipment whose multipliers are
                                    // null keeps the button off even when the tool's chance is
                                    // positive.
                                    if (upgradeSlot != null
                                            && upgradeSlot.getItem() != null
                                            && upgradeSlot.getItem().getUpgradeMultipliers() != null
                                            && weaponSlot != null
                                            && weaponSlot.getItem() != null
                                            && weaponSlot.getItem().getUpgradeMultipliers() != null
                                    ) {
                                        Upgrade data = weaponSlot.getItem().getUpgrade();
                                        int currentLevel = data != null ? data.getInt("levelUpgrade") : 0;
                                        Float chance = upgradeSlot
                                                .getItem().getUpgradeMultipliers()
                                                .getValues().get(currentLevel);
                                        float chancePercent = chance != null ? chance : 0.0F;
                                        // The button is enabled only below the level-10 cap and
                                        // with a positive chance, the same pair of tests the click
                                        // repeats.
                                        if (currentLevel < 10 && chancePercent > 0.0F) {
                                            widget.setEnabled(true);
                                            // The first child is taken to be the content node
                                            // holding the label; its text turns to the item colour
                                            // when enabled and back to gray otherwise, matching
                                            // the gray it is created with.
                                            if (!widget.getChildren().isEmpty()) {
                                                Label label = ((Widget) widget.getChildren().get(0)).getComponent(Label.class);
                                                if (label != null) {
                                                    label.withColor(Palette.ITEM_TEXT);
                                                }
                                            }
                                            // Returning here skips the disabling code below, which
                                            // every other path reaches.
                                            return;
                                        }
                                    }
                                    // This is reached when a slot, an item or a multipliers object
                                    // is missing, when the level is 10 or more, or when the chance
                                    // is zero or below.
                                    widget.setEnabled(false);
                                    if (!widget.getChildren().isEmpty()) {
                                        Label label = ((Widget) widget.getChildren().get(0)).getComponent(Label.class);
                                        if (label != null) {
                                            label.withColor(Palette.GRAY_TEXT);
                                        }
                                    }
                                })
                                .withContent(TabBase.create()
                                        .withAlignment(Alignment.BOTTOM)
                                        .withBackground((Background) RoundedBackground.create()
                                                .withFilled(true)
                                                .withRadius(16.0F)) // Радиус закругления
                                        .withLabel(Label.create()
                                                .withText("Улучшить")
                                                .withColor(Palette.GRAY_TEXT)
                                                .withShadow(false)
                                                .withWrap(false)
                                                .withPlacement(Placement.create()
                                                        .withAlignment(Alignment.BOTTOM)
                                                        .withOffset(new Vector3f(0.0F, 14.0F, 0.0F))
                                                        .build())))
                                .withSize(350.0F, 50.0F)});
    }

    /**
     * The equipment column is a 350 by 150 box that stacks its title and slot vertically, 16
     * apart. Its slot is given the weapon and armor item types and the id "weapon_slot", which the
     * chance area, the button and the click all look up.
     */
    private UiElement buildEquipmentSection() {
        return Container.create()
                .size(350.0F, 150.0F)
                .layout((Layout) LinearLayout.builder()
                        .horizontal(false)
                        .spacing(16.0F))
                .children(new UiElement[]{
                        // Label
                        Container.create()
                                .content(Label.create()
                                        .color(TextColor.DEFAULT)
                                        .fontSize(24.0F)
                                        .text("\u0421\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u0435 \u0434\u043b\u044f \u0443\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u044f")),
                        // Slot for the equipment being upgraded
                        UpgradeSlot.builder()
                                .background(Texture.of("textures/ui/slot/slot_empty_upgrade_background.png"))
                                .allowedTypes(new ItemType[]{ItemType.WEAPON,
                                        ItemType.ARMOR})
                                .onChange((Consumer<SlotItem>) item -> {
                                    // Each change to this slot refreshes the specification panel;
                                    // the null check keeps the callback from throwing if no node
                                    // has that name.
                                    SpecificationPanel panel = (SpecificationPanel) findElement("specificationWeapon");
                                    if (panel != null) {
                                        panel.refresh();
                                    }
                                })
                                .withId("weapon_slot")});
    }

    /**
     * The tool column stacks a title row and the tool slot vertically, 40 apart. The row sets its
     * title and a hint icon side by side, 6 apart, and the slot is shifted by -10 on y. The slot
     * takes the upgrade item type and the id "tool_slot", and each change to it refreshes the
     * specification panel.
     */
    private UiElement buildToolSection() {
        return Container.create()
                .size(350.0F, 150.0F)
                .layout((Layout) LinearLayout.builder()
                        .horizontal(false)
                        .spacing(40.0F))
                .children(new UiElement[]{
                        // Title row: label with a hint icon next to it
                        Container.create()
                                .layout((Layout) LinearLayout.builder()
                                        .horizontal(true)
                                        .spacing(6.0F))
                                .size(350.0F, 28.0F)
                                .children(new UiElement[]{
                                        Container.create()
                                                .content(Label.create()
                                                        .color(TextColor.DEFAULT)
                                                        .fontSize(24.0F)
                                                        .text("\u0418\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442")
                                                        .transform(Transform.builder()
                                                                .offset(new Vector3d(0.0, 3.0, 0.0))
                                                                .build())),
                                        HintIcon.create()
                                                .padding(6.0F)
                                                .text("\u0418\u0449\u0438\u0442\u0435 \u0438\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u044b \u0432 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044f\u0445 \u043e\u0442\u043a\u0440\u044b\u0442\u043e\u0433\u043e\n\u043c\u0438\u0440\u0430 \u0438\u043b\u0438 \u043f\u0440\u043e\u0441\u0442\u043e \u0438\u0441\u0441\u043b\u0435\u0434\u0443\u044f \u043b\u043e\u043a\u0430\u0446\u0438\u0438")
                                                .textOffset(0.0F, 8.0F)
                                                .iconSize(19.0F, 19.0F)
                                                .transform(Transform.builder()
                                                        .translation(new Vector3f(0.0F, 28.0F, 0.0F)))}),
                        // Slot for the upgrade tool
                        UpgradeSlot.builder()
                                .background(Texture.of("textures/ui/slot/slot_empty_tool_background.png"))
                                .allowedType(ItemType.UPGRADE)
                                .onChange((Consumer<SlotItem>) item -> ((SpecificationPanel) findElement("specificationWeapon"))
                                        .refresh())
                                .transform(Transform.builder()
                                        .translation(new Vector3f(0.0F, -10.0F, 0.0F)))
                                .withId("tool_slot")});
    }
}
