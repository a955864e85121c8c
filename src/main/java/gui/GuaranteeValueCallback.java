package gui;

/**
 * Sent to the equipment panel's chance row (gui/EquipmentSlots) so that it shows the weapon slot's
 * progress towards a guaranteed upgrade again.
 */
public class GuaranteeValueCallback {
}
