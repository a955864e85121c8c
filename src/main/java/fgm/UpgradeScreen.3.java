package fgm;
import java.util.function.Consumer;

import org.joml.Vector3d;
import org.joml.Vector3f;

/**
 * Builds the equipment and tool columns of the upgrade screen. A change in either slot refreshes
 * the element with id "specificationWeapon".
 */
public class UpgradeScreen
        extends BaseScreen {

    /**
     * A vertical column, 350 by 150, holding a title and a slot 16 apart. The slot accepts only
     * WEAPON and ARMOR items and is found by the id "weapon_slot".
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
                        ItemSlot.builder()
                                .background(Texture.of("textures/ui/slot/slot_empty_upgrade_background.png"))
                                .allowedTypes(new ItemType[]{ItemType.WEAPON,
                                        ItemType.ARMOR})
                                .onChange((Consumer<SlotItem>) item -> {
                                    // The lookup runs on every change, so the panel need not exist
                                    // when this section is built. Casting a null result is legal
                                    // in Java, so the check below is what keeps refresh off a
                                    // missing panel.
                                    SpecificationPanel panel = (SpecificationPanel) findElement("specificationWeapon");
                                    if (panel != null) {
                                        panel.refresh();
                                    }
                                })
                                .withId("weapon_slot")});
    }

    /**
     * A vertical column, 350 by 150. A 28-high title row (label plus hint icon, 6 apart) sits
     * above a slot that accepts only UPGRADE items. The slot is found by the id "tool_slot".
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
                        ItemSlot.builder()
                                .background(Texture.of("textures/ui/slot/slot_empty_tool_background.png"))
                                .allowedType(ItemType.UPGRADE)
                                .onChange((Consumer<SlotItem>) item -> ((SpecificationPanel) findElement("specificationWeapon"))
                                        .refresh())
                                .transform(Transform.builder()
                                        .translation(new Vector3f(0.0F, -10.0F, 0.0F)))
                                .withId("tool_slot")});
    }
}
