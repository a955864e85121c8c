/*
 * Builds the upgrade-guarantee panel for an equipment tab. A dynamic node checks the "upgrade"
 * toggle and, while it is visible, supplies a panel with a title and two progress labels.
 * Otherwise it supplies an empty container. A GuaranteeValueCallback listener reads the item's
 * stored chance pool and writes it into the left label. It then shifts the right label so that it
 * sits just after the left label's rendered text.
 */
package gui;
import java.util.concurrent.Callable;

import org.joml.Vector3d;
import org.joml.Vector3f;

import fgm.Container;
import fgm.DynamicNode;
import fgm.Fonts;
import fgm.LabelStyle;
import fgm.Layout;
import fgm.SceneNode;
import fgm.Text;
import fgm.Transform;
import fgm.UiElement;
import net.minecraft.nbt.NBTTagCompound;

public class EquipmentSlots extends TabBase {

    /**
     * The callable decides the content, so the panel's presence follows the toggle's visibility
     * each time the dynamic node evaluates it. The outer LabelStyle gives the produced content 20
     * units of spacing.
     */
    private SceneNode buildUpgradeInfo() {
        return DynamicNode.create()
                .withCallable((Callable<SceneNode>) () -> {
                    // A missing piece gives null, which leads to the empty container just like a
                    // hidden toggle.
                    ToggleElement upgrade = (ToggleElement) findPiece("upgrade");
                    if (upgrade != null && upgrade.isVisible()) {
                        // The panel is 350 by 150 and stacks its two rows (title, then progress
                        // labels) with 18 units of spacing. The whole panel is named so other code
                        // can look it up through findPiece.
                        return Container.create()
                                .setStyle((Layout) LabelStyle.builder()
                                        .setVisible(false)
                                        .setSpacing(18.0F))
                                .setSize(350.0F, 150.0F)
                                .setChildren(new SceneNode[]{
                                        Container.create()
                                                .addComponent(Text.create()
                                                        .setFont(Fonts.REGULAR)
                                                        .fontSize(24.0F)
                                                        .setText("До гарантированного улучшения")
                                                        .setBold(false)),
                                        Container.create()
                                                .setChildren(new SceneNode[]{
                                                        Container.create()
                                                                .addComponent(Text.create()
                                                                        .setFont(Fonts.REGULAR)
                                                                        .fontSize(24.0F)
                                                                        .setText("0.0% /")
                                                                        .setColor(Colors.SECONDARY)
                                                                        .setBold(false))
                                                                .addComponent(Transform.create()
                                                                        .setPivot(new Vector3d(0.0, 0.5, 0.0)))
                                                                .setSize(350.0F, 28.0F)
                                                                .setName("chance_left"),
                                                        Container.create()
                                                                .addComponent(Text.create()
                                                                        .setFont(Fonts.REGULAR)
                                                                        .fontSize(24.0F)
                                                                        .setText("100%")
                                                                        .setColor(Colors.PRIMARY)
                                                                        .setBold(false))
                                                                .addComponent(Transform.create()
                                                                        .setPivot(new Vector3d(0.0, 0.5, 0.0))
                                                                        .setOffset(new Vector3f(0.0F, 0.0F, 0.0F)))
                                                                .setSize(350.0F, 28.0F)
                                                                .setName("chance_right")})
                                                .setSize(350.0F, 28.0F)
                                                .addListener(GuaranteeValueCallback.class, event -> {
                                                    // If the slot piece is missing or holds no item, the
                                                    // listener does nothing, and the labels keep their
                                                    // current text, initially "0.0% /".
                                                    WeaponSlot slot = (WeaponSlot) findPiece("weapon_slot");
                                                    EquipmentStack pieceInSlot = slot != null
                                                            ? slot.getItem() : null;
                                                    if (pieceInSlot != null) {
                                                        NBTTagCompound pool = pieceInSlot.getTag();
                                                        // An item without a tag is treated as having a pool
                                                        // of 0, which displays as "0.0% /".
                                                        float maxPercent = pool != null
                                                                ? pool.getFloat("chancePool")
                                                                : 0.0F;
                                                        // Both label updates depend on this node. If the
                                                        // left label is missing, the right label's offset is
                                                        // not changed either.
                                                        UiElement leftNode = findPiece("chance_left");
                                                        if (leftNode != null) {
                                                            Text left = leftNode.getComponent(Text.class);
                                                            if (left != null) {
                                                                // Only the upper bound is capped, so a stored pool
                                                                // of 137.5 displays as 100.0.
                                                                float percent = Math.min(maxPercent, 100.0F);
                                                                // One decimal place: a pool of 12.34 becomes "12.3%
                                                                // /". String.format uses the default locale, so the
                                                                // decimal separator can be a comma.
                                                                String leftText = String.format("%.1f%% /", Float.valueOf(percent));
                                                                left.setText(leftText);
                                                                // Place the right label just past the measured width of the left one.
                                                                float leftWidth = Fonts.REGULAR.measure(leftText,
                                                                        24.0F);
                                                                // The fixed 20-unit gap separates the two labels. A
                                                                // left text measuring 90 puts the right label at x =
                                                                // 110.
                                                                float offsetX = 20.0F;
                                                                UiElement rightNode = findPiece("chance_right");
                                                                // If the right label or its Transform is absent, its
                                                                // position is left as it was.
                                                                if (rightNode != null) {
                                                                    Transform transform = rightNode.getComponent(Transform.class);
                                                                    if (transform != null) {
                                                                        // Only the x offset is set. Y and z stay at zero,
                                                                        // keeping both labels on the same line, since both
                                                                        // share the vertical-centre pivot.
                                                                        transform.setOffset(new Vector3f(leftWidth
                                                                                + offsetX, 0.0F, 0.0F));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                })})
                                .setName("informationGuarantee");
                    }
                    // Returned when the toggle is absent or hidden, so the dynamic node always
                    // gets a non-null child.
                    return Container.create();
                })
                .setStyle((Layout) LabelStyle.builder()
                        .setVisible(false)
                        .setSpacing(20.0F));
    }
}
