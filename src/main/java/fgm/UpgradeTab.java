/*
 * Builds the upgrade tab's scene node from the shared upgrade info, with a fixed size, renderer,
 * offset and style, and offers a name lookup over a list of stat modifiers.
 */
package fgm;

import java.util.List;

import org.joml.Vector3d;

public class UpgradeTab
        extends BaseTab {

    // Returns the first entry whose value carries the given name, or null if none does.
    private static StatModifier findPieceIn(String s,
            List<StatModifier> list) {
        for (StatModifier characteristic : list) {
            // The match is exact and case-sensitive, so with duplicate names the earliest entry in
            // the list wins.
            if (characteristic.getType().getName().equals(s)) {
                return characteristic;
            }
        }
        return null;
    }

    private SceneNode buildUpgradeTab() {
        // Each setter's result feeds the next call, so the node returned is whatever the final
        // setStyle call gives back.
        return TabBase.buildUpgradeInfo()
                .setSize(350.0F, 500.0F)
                .setRenderer((Layout) LabelStyle.builder()
                .setVisible(false)
                .setScale(10.0F))
                .setOffset(new Vector3d(0.0, 0.05000000074505806,
                0.0))
                .setStyle(buttonColor(),
                labelStyle(),
                textColor());
    }
}
