package gui;

/** A node of the upgrade screens' scene UI that is shown or hidden (the "upgrade" toggle gui/EquipmentSlots looks at). */
public class ToggleElement extends fgm.SceneNode {
}
