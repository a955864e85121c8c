package fgm;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.joml.Vector3d;
import org.joml.Vector3f;

/**
 * Screen holding the equipment upgrade window: a weapon slot, a tool slot, a chance panel and an
 * upgrade button.
 */
public class UpgradeScreen extends BaseScreen {

    /**
     * Окно улучшения снаряжения.
     */
    private SceneNode buildUpgradeWindow() {
        // The level cap of 10 and the "chance <= 0" rule are checked separately in the chance
        // panel, the click callback and the update listener; change all three together.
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
                                    // Slots are looked up by key on every evaluation, so the panel
                                    // always reflects what currently sits in "weapon_slot" and
                                    // "tool_slot".
                                    ItemStack weaponItem = ((ItemSlot) findPiece("weapon_slot")).getItem();
                                    ItemStack upgradeItem = ((ItemSlot) findPiece("tool_slot")).getItem();

                                    // Both items are required; with either slot empty a fixed hint
                                    // keyed "chance_null" is shown instead of a chance.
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

                                    ItemData data = weaponItem.getUpgradeData();
                                    // A weapon without upgrade data counts as level 0.
                                    int currentLevel = data != null ? data.getIntTag("levelUpgrade") : 0;

                                    // At level 10 or above the panel is an empty node keyed
                                    // "chance_full".
                                    if (currentLevel >= 10) {
                                        return TabBase.create()
                                                .withKey("chance_full");
                                    }

                                    // The tool's chance list is indexed by the weapon's current
                                    // level, so entry 0 applies to a fresh weapon.
                                    Float chance = (Float) ((UpgradeTool) upgradeItem.getUpgradeMultipliers()).getValues().get(currentLevel);
                                    // A missing entry is treated as a 0% chance.
                                    float chancePercent = chance != null ? chance : 0.0F;

                                    // A zero or negative chance means this tool cannot be used at
                                    // this level, so a gray notice replaces the percentage.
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

                                    // Each state has its own key; here the key carries the value,
                                    // e.g. 25.0F gives "chance_25.0" and the text "...улучшения
                                    // 25.0%". "chance_0.0" never occurs because such chances
                                    // return earlier.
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
                                    ItemSlot weaponSlot = (ItemSlot) findPiece("weapon_slot");
                                    ItemStack weaponItem = weaponSlot.getItem();

                                    // The click sound plays before the level and chance checks, so
                                    // a click that sends nothing still plays it.
                                    if (weaponItem != null) {
                                        // Звук при нажатии
                                        SoundPlayer.play("button_click2", 0.4F, 1.0F);

                                        ItemData data = weaponItem.getUpgradeData();
                                        int currentLevel = data != null ? data.getIntTag("levelUpgrade") : 0;
                                        // The checks are repeated here rather than relying on the
                                        // button's enabled state.
                                        if (currentLevel >= 10) return;

                                        ItemSlot upgradeSlot = (ItemSlot) findPiece("tool_slot");

                                        ItemStack upgradeItem = upgradeSlot.getItem();
                                        if (upgradeItem != null) {
                                            Float chance = (Float) ((UpgradeTool) upgradeItem.getUpgradeMultipliers())
                                                    .getValues().get(currentLevel);
                                            if ((chance != null ? chance : 0.0F) <= 0.0F) return;
                                            // Only the two slot UUIDs are sent; the server works
                                            // from the slots, not from item copies.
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
                                .withListener(UpdateEvent.class, event -> {
                                    // Runs on each UpdateEvent and keeps the enabled state and
                                    // label colour in step with the slots.
                                    ButtonWidget widget = (ButtonWidget) event.getTarget();
                                    ItemSlot upgradeSlot = (ItemSlot) findPiece("tool_slot");
                                    ItemSlot weaponSlot = (ItemSlot) findPiece("weapon_slot");
                                    // Unlike the chance panel, this also tolerates missing slots
                                    // and requires both items, the weapon included, to return
                                    // upgrade multipliers.
                                    if (upgradeSlot != null
                                            && upgradeSlot.getItem() != null
                                            && upgradeSlot.getItem().getUpgradeMultipliers() != null
                                            && weaponSlot != null
                                            && weaponSlot.getItem() != null
                                            && weaponSlot.getItem().getUpgradeMultipliers() != null
                                    ) {
                                        ItemData data = weaponSlot.getItem().getUpgradeData();
                                        int currentLevel = data != null ? data.getIntTag("levelUpgrade") : 0;
                                        Float chance = (Float) ((UpgradeTool) upgradeSlot
                                                .getItem().getUpgradeMultipliers())
                                                .getValues().get(currentLevel);
                                        float chancePercent = chance != null ? chance : 0.0F;
                                        // The button is enabled only when both conditions hold,
                                        // matching the panel's percentage branch.
                                        if (currentLevel < 10 && chancePercent > 0.0F) {
                                            widget.setEnabled(true);
                                            // The label is taken from the first child of the
                                            // button, which is the "Улучшить" content; a button
                                            // with no children just toggles its enabled state.
                                            if (!widget.getChildren().isEmpty()) {
                                                Label label = ((Widget) widget.getChildren().get(0)).getComponent(Label.class);
                                                if (label != null) {
                                                    label.withColor(Palette.ITEM_TEXT);
                                                }
                                            }
                                            // Return so that the disabled branch below is skipped.
                                            return;
                                        }
                                    }
                                    // Every failed condition falls through to here, restoring the
                                    // initial state: disabled with gray text, as in
                                    // withEnabled(false) and the label's GRAY_TEXT.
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
}
