package fgm;

/** A node of the upgrade screens' scene UI: a block of the upgrade tab. */
public class TabBase extends SceneNode {

    public static TabBase create() {
        return new TabBase();
    }

    /** The block telling how far the equipment is from a guaranteed upgrade (named "informationGuarantee"). */
    public static TabBase buildUpgradeInfo() {
        TabBase info = new TabBase();
        info.setName("informationGuarantee");
        return info;
    }
}
