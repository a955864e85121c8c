package gui;

/** The upgrade panel's node of the upgrade under way (found by the id "upgrade"). */
public class ItemUpgrade extends fgm.SceneNode {
}
