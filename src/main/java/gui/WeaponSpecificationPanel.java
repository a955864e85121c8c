/*
 * Builds the upgrade tab's stat panel as a dynamic node whose supplier reads the equipment in the
 * weapon slot and returns one of three things: a prompt to add equipment, a max-level notice, or a
 * vertical column of stat rows. Each row is a characteristic present in both of the
 * ExchangeDialogHelper lists. It shows the current value and, when the tool slot holds an item,
 * the value projected for the next level from the modifier table. The supplier also sets the
 * specification widget's height to fit the rows it built. It finds its inputs through findByUuid,
 * using the uuids specification, weapon_slot and tool_slot.
 */
package gui;

import java.util.List;
import java.util.Map;

import org.joml.Vector3d;
import org.joml.Vector3f;
import net.minecraft.item.Item;
import fgm.Container;
import fgm.DynamicNode;
import fgm.SceneNode;
import fgm.StatModifier;

/**
 * Keeps no state of its own, so every build reads the slots afresh through findByUuid.
 */
public class WeaponSpecificationPanel extends BaseContainer {

    /**
     * Shared width of the dynamic node, the row column, each row and each separator strip.
     */
    private static final float CONTENT_WIDTH = 430f;
    /**
     * Height of one stat row, also added to the running panel height once per drawn row.
     */
    private static final float ROW_HEIGHT = 24f;
    private static final float HEADER_HEIGHT = 28f;
    /**
     * Used only to trim the final widget height, not as spacing between rows.
     */
    private static final float ROW_GAP = 15f;

    /**
     * Строит элемент с характеристиками снаряжения для вкладки
     * апгрейда: текущее значение каждой характеристики и новое
     * значение при повышении уровня.
     */
    private SceneNode createPanel() {
        // The supplier rebuilds the whole subtree from the current slot contents; the fixed
        // 430x470 size belongs to the dynamic node, while the real content height is reported
        // through the widget.
        return DynamicNode.create().createComponent(() -> {
            ItemUpgrade rootUpgrade = (ItemUpgrade) findByUuid("upgrade");
            Widget widget = findByUuid("specification").get(Widget.class);
            EquipmentStack weaponSlot = ((WeaponSlot) findByUuid("weapon_slot")).getItem();

            // The placeholder is built first so that both missing-item checks below can return it
            // unchanged.
            SceneNode root = Container.create().addComponent(
                            TextStyle.getDefault()
                                    .setFont(FontLoader.robotoLight)
                                    .setTextSize(16f)
                                    .setText("Добавьте снаряжение, чтобы увидеть\nего характеристики")
                                    .setMargin(6f)
                                    .setVisible(true)
                                    .setAnchor(AnchorPoint.TOP_LEFT))
                    .setAlignment(Alignment2.CENTER)
                    .addName("add_weapons");

            if (weaponSlot == null) return root;
            ItemEntry value = weaponSlot.getStack();
            if (value == null) return root;

            // The level is compared as text, so the max-level branch is taken only when its string
            // form is exactly "10"; later lookups use this level plus one.
            String prefixUpgradeLevel = String.valueOf(value.getAttribute("levelUpgrade"));
            if (prefixUpgradeLevel.equals("10")) {
                return Container.create().addComponent(
                                TextStyle.getDefault()
                                        .setFont(FontLoader.robotoLight)
                                        .setTextSize(16f)
                                        .setText("Ваше снаряжение максимального уровня!")
                                        .setVisible(true))
                        .setAlignment(Alignment2.CENTER).addName("full_upgrade");
            }

            WeaponSlot toolSlot = (WeaponSlot) findByUuid("tool_slot");
            if (((WeaponSlot) findByUuid("weapon_slot")).getItem() == null) return root;
            Item item = weaponSlot.getValue();

            // The first list gives the base values used for the projection; the second gives the
            // names and current values shown, after dropping entries whose characteristic maps to
            // NONE.
            List<StatModifier> list = ExchangeDialogHelper.getList(weaponSlot);
            List<StatModifier> compareEntries = ExchangeDialogHelper.getEntries(weaponSlot);
            compareEntries.removeIf(candidate -> ItemCharacteristic.valueOfByFPDA(candidate) == ItemCharacteristic.NONE);

            // The key joins the item class name, the level and the hex hash of the stack's string,
            // e.g. "SomeItem:3:1a2b3c", and ends up in the column's node name.
            String cacheKey = item.getClass().getName() + ":" + prefixUpgradeLevel + ":" + (value != null ? Integer.toHexString(value.toString().hashCode()) : "0");
            SceneNode trigger = Container.create()
                    .addComponent((LayoutComponent) LayoutComponent.create().setHorizontal(false))
                    .setSize(CONTENT_WIDTH, 500f).addName("specificationsBuilder_" + cacheKey);

            // The starting height is 110, the header adds 28, each row adds 24 and each separator
            // group adds 29.
            float totalHeight = 110f;
            SceneNode headerNode = Container.create().setSize(430f, HEADER_HEIGHT);
            trigger.addChild(headerNode);
            totalHeight += HEADER_HEIGHT;

            // This first pass counts only entries that have a name match, so the separator check
            // below sees the number of rows actually drawn.
            int totalRows = 0;
            for (StatModifier entry : list) {
                StatModifier toCompare = findEntryByName(entry.getType().getName(), compareEntries);
                if (toCompare == null) continue;
                totalRows++;
            }

            int currentRow = 0;
            for (StatModifier entry : list) {
                ItemCharacteristic entryType = ItemCharacteristic.valueOfByFPDA(entry);
                StatModifier toCompare = findEntryByName(entry.getType().getName(), compareEntries);
                // Unmatched entries skip before currentRow is incremented, which keeps currentRow
                // in step with totalRows.
                if (toCompare == null) continue;

                String entryText = toCompare.getType().getName();
                float baseValue = entry.getValue();
                float currentValue = toCompare.getValue();

                ItemModifier modifier = null;
                if (item instanceof ArmorItemBase) modifier = ((ArmorItemBase) item).getModifier(weaponSlot);
                // The weapon check runs after the armor check, so an item that is both ends up
                // with the weapon modifier.
                if (item instanceof WeaponItem) modifier = ((WeaponItem) item).getModifierFor(weaponSlot);

                ItemEntry itemData = weaponSlot.getStack();
                int valueLevel = itemData != null ? itemData.getAttribute("levelUpgrade") : 0;

                Map listAttrib = null;
                if (modifier != null) {
                    listAttrib = StatModifier.TABLE.get(modifier);
                }
                // The lookup goes from modifier to a map keyed by the next level as an Integer,
                // then to a percentage keyed by characteristic; any missing step leaves value1
                // null and no projection is shown.
                Map table = listAttrib != null ? (Map) listAttrib.get(Integer.valueOf(valueLevel + 1)) : null;
                Float value1 = table != null ? (Float) table.get(entryType) : null;

                String valueText = "" + currentValue;
                String buffValue = "";

                if (value1 != null && toolSlot.getItem() != null) {
                    float v = value1.floatValue();
                    // For a base value of 12.5 and v of 10: 12.5 × 1.1 = 13.75, times 100 rounds
                    // to 1375, and dividing by 100 gives 13.75, so the text reads "> 13.75
                    // (10.0%)" after the color tag.
                    buffValue = "{#5B774E}> " + Math.round(baseValue * (1f + v / 100f) * 100f) / 100f + " (" + value1 + "%)";
                }

                SceneNode sceneNode = Container.create()
                        .addComponent((LayoutComponent) LayoutComponent.create().setHorizontal(true))
                        .setSize(CONTENT_WIDTH, ROW_HEIGHT)
                        .addName("specification_" + currentRow);

                String labelText = Text.formattedText(entryText);
                MsdfFont font = FontLoader.robotoMedium;
                float fontSize = 16f;
                float maxLabelWidth = 200f;
                // A label wider than 200 at size 16 loses one trailing character at a time until
                // it fits together with the ellipsis, or until one character is left, and then the
                // ellipsis is appended.
                if (font.getWidth(labelText, fontSize) > maxLabelWidth) {
                    String ellipsis = "…";
                    while (labelText.length() > 1 && font.getWidth(labelText + ellipsis, fontSize) > maxLabelWidth) {
                        labelText = labelText.substring(0, labelText.length() - 1);
                    }
                    labelText += ellipsis;
                }

                SceneNode labelNode = Container.create()
                        .addComponent(
                                TextStyle.getDefault()
                                        .setFont(FontLoader.robotoMedium)
                                        .setTextSize(16f)
                                        .setText(labelText)
                                        .setTransform(LayoutTransform.getDefault()
                                                .setPivot(new Vector3d(0, 0.5, 0))
                                                .setOffset(new Vector3f(15f, 14, 0)).getOffset()))
                        .setSize(220f, ROW_HEIGHT);
                sceneNode.addChild(labelNode);

                // Without a projection, the current value is right-aligned alone; otherwise it
                // sits beside the colored projected text.
                if (buffValue.isEmpty()) {
                    sceneNode.addChild(
                            Container.create().addComponent(
                                            TextStyle.getDefault()
                                                    .setFont(FontLoader.robotoMedium)
                                                    .setTextSize(16f)
                                                    .setText(valueText)
                                                    .setWrap(true)
                                                    .setWidth(0f))
                                    .addComponent(LayoutTransform.getDefault().setPivot(new Vector3d(1.0, 0.5, 0)).setOffset(new Vector3f(0, 4f, 0)))
                                    .setSize(210f, ROW_HEIGHT)
                    );
                } else {
                    // The width sums the size-12 widths of the split pieces, skipping pieces that
                    // start with "#", and the current value's text box is given that sum plus 50.
                    List<String> split = RichText.split(buffValue);
                    float maxWidth = 0f;
                    for (String line : split) {
                        if (line.startsWith("#")) continue;
                        float lineWidth = FontLoader.robotoMedium.getWidth(line, 12f);
                        maxWidth += lineWidth;
                    }

                    SceneNode sceneNode2 = Container.create().addComponent(LayoutTransform.getDefault().setPivot(new Vector3d(1.0, 0.5, 0)))
                            .addChildren(new SceneNode[]{
                                    Container.create().addComponent(TextStyle.getDefault()
                                                    .setFont(FontLoader.robotoMedium)
                                                    .setTextSize(16f)
                                                    .setText(valueText)
                                                    .setWrap(true)
                                                    .setWidth(maxWidth + 50))
                                            .addComponent(LayoutTransform.getDefault().setPivot(new Vector3d(1.0, 0.5, 0)).setOffset(new Vector3f(0, 4f, 0)))
                                            .setSize(210f, ROW_HEIGHT),
                                    Container.create().addComponent(TextStyle.getDefault()
                                                    .setFont(FontLoader.robotoMedium)
                                                    .setTextSize(16f)
                                                    .setRichText(buffValue)
                                                    .setWrap(true)
                                                    .setWidth(0))
                                            .addComponent(LayoutTransform.getDefault().setPivot(new Vector3d(1.0, 0.5, 0)).setOffset(new Vector3f(0, 4f, 0)))
                                            .setSize(210f, ROW_HEIGHT)})
                            .setSize(210f, ROW_HEIGHT);
                    sceneNode.addChild(sceneNode2);
                }

                trigger.addChild(sceneNode);
                totalHeight += ROW_HEIGHT;
                // Separators go only between rows: with three rows they follow rows 0 and 1, never
                // the last.
                if (currentRow < totalRows - 1) {
                    trigger.addChild(Container.create().setSize(CONTENT_WIDTH, 14f));
                    trigger.addChild(Container.create().setSize(CONTENT_WIDTH, 1f).setBackground(new Color("#1D1D1D")));
                    trigger.addChild(Container.create().setSize(CONTENT_WIDTH, 14f));
                    // отступ, разделитель и отступ: 14 + 1 + 14
                    totalHeight += 29f;
                }
                currentRow++;
            }

            // With two rows: 110 + 28 + 24 + 29 + 24 = 215, and minus 15 the widget gets 200.
            widget.setHeight(totalHeight - ROW_GAP);
            return trigger;
        }).setSize(CONTENT_WIDTH, 470f).addName("specificationWeapon");
    }

    /** The entry of the list whose characteristic has that name; null for none. */
    private static StatModifier findEntryByName(String name, List<StatModifier> entries) {
        // A linear scan in which the first entry with an equal name wins when names repeat.
        for (StatModifier entry : entries) {
            if (entry.getType().getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }
}
