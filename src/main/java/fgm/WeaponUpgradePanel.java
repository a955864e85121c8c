/*
 * Builds the upgrade panel's scene tree: a 430 by 80 vertical flex container that stacks a header
 * row over a help row. The header pairs a lazily built level badge with a title label. The badge
 * reads the item held by the child named weapon_slot. The help row pairs a grey caption with a
 * hint icon whose tooltip text describes the per-tool instant upgrade chance and the guarantee
 * pool that fills on each failure.
 */
package fgm;
import java.util.concurrent.Callable;

import org.joml.Vector3d;
import org.joml.Vector3f;
import gui.AnchorPoint;
import gui.Color;

/**
 * findChild, which the badge calls unqualified, comes from PieceRegistry, since this class does
 * not declare it.
 */
public class WeaponUpgradePanel extends PieceRegistry {

    /**
     * Builds a new tree on each call. The flex layout is vertical because setHorizontal is false.
     * Both rows are 410 wide, which fits inside the 430 width minus 8 padding on each side (430 -
     * 16 = 414).
     */
    private SceneNode buildPanel() {
        return Container.create()
                .setSize(430.0F, 80.0F)
                .setLayout((Layout) Layouts.flex()
                        .setHorizontal(false)
                        .setSpacing(15.0F)
                        .setPadding(8.0F))
                .setChildren(new SceneNode[]{
                        Container.create()
                                .setSize(410.0F, 40.0F)
                                .setChildren(new SceneNode[]{
                                        DynamicNode.create()
                                                // Level badge of the item in the weapon slot, or an empty placeholder
                                                .setLazyContent((Callable<SceneNode>) () -> {
                                                    // This lookup runs inside the Callable, so it reads
                                                    // the slot's item at whatever time DynamicNode
                                                    // invokes it rather than when buildPanel runs. The
                                                    // cast assumes the node named weapon_slot is an
                                                    // UpgradeSlot; any other node type makes it throw
                                                    // ClassCastException.
                                                    UpgradeStack weapon = ((UpgradeSlot) findChild("weapon_slot")).getItem();
                                                    SceneNode emptyLevel = Container.create().setName("level_empty");
                                                    // An empty slot yields the placeholder container
                                                    // named level_empty, so the badge area gets a real
                                                    // node instead of null.
                                                    if (weapon == null) return emptyLevel;

                                                    Upgrade upgrade = weapon.getUpgrade();
                                                    // An item without upgrade data gets the same
                                                    // placeholder, so a number appears only for items
                                                    // that carry an Upgrade.
                                                    if (upgrade == null) return emptyLevel;

                                                    // Reads the integer stored under the key
                                                    // levelUpgrade and turns it into text; for example,
                                                    // 3 becomes "3".
                                                    String level = String.valueOf(upgrade.getInt("levelUpgrade"));

                                                    // The 40 by 40 box centres the grey label
                                                    // horizontally and vertically. The node name embeds
                                                    // the level, so level 3 yields the name
                                                    // levelUpgrade3 and each level gets a distinct name.
                                                    return Container.create()
                                                            .setSize(40.0F, 40.0F)
                                                            .setHorizontalAlign(Alignment.CENTER)
                                                            .setVerticalAlign(Alignment.MIDDLE)
                                                            .addChild(Container.create()
                                                                    .setOffset(new Vector3d(0.45, 0.6, 0.0))
                                                                    .setLabel(Text.create()
                                                                            .setFont(Fonts.DEFAULT)
                                                                            .setFontSize(24.0F)
                                                                            .setText(level)
                                                                            .setColor(new Color("#787878"))))
                                                            .setName("levelUpgrade" + level);
                                                })
                                                .setAnchor(AnchorPoint.TOP_LEFT)
                                                .setSize(40.0F, 40.0F),
                                        Container.create()
                                                .setLabel(Text.create()
                                                        .setFont(Fonts.DEFAULT)
                                                        .setFontSize(24.0F)
                                                        .setText("Улучшение характеристик"))
                                                .setOffset(new Vector3d(0.0, 0.25, 0.0))}),
                        Container.create()
                                .setSize(410.0F, 20.0F)
                                .setLayout((Layout) Layouts.flex()
                                        .setHorizontal(true)
                                        .setPadding(6.0F))
                                .setChildren(new SceneNode[]{
                                        Container.create()
                                                .setLabel(Text.create()
                                                        .setFont(Fonts.DEFAULT)
                                                        .setFontSize(16.0F)
                                                        .setText("Как это работает")
                                                        .setColor(new Color("#787878"))),
                                        HintIcon.create()
                                                .setTooltipPadding(6.0F)
                                                .setTooltip(
                                                        "Каждый инструмент имеет шанс\n" +
                                                        "(например, 5%) улучшить предмет мгновенно.\n" +
                                                        "Если попытка неудачна, шанс не теряется -\n" +
                                                        "вместо этого вы получаете прогресс\n" +
                                                        "в пуле гаранта. Каждая неудача добавляет\n" +
                                                        "+5% (или другой процент, в зависимости\n" +
                                                        "от инструмента). Когда пул достигает 100%,\n" +
                                                        "предмет гарантированно улучшается\n" +
                                                        "на следующий уровень.")
                                                .setMargin(0.0F, 8.0F)
                                                .setIcon(Icon.create()
                                                        .setOffset(new Vector3f(0.0F, -3.0F, 0.0F)))
                                                .setSize(19.0F, 19.0F)})});
    }
}
