package fgm;

/** What an upgrade slot holds: equipment (with its upgrade data) or an upgrade tool (with its chances). */
public class UpgradeStack {
    private Upgrade upgrade;
    private UpgradeTool upgradeMultipliers;

    /** The equipment's upgrade data; null for what has none. */
    public Upgrade getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(Upgrade upgrade) {
        this.upgrade = upgrade;
    }

    /** The tool's chances by level; null for what is not a tool. */
    public UpgradeTool getUpgradeMultipliers() {
        return upgradeMultipliers;
    }

    public void setUpgradeMultipliers(UpgradeTool upgradeMultipliers) {
        this.upgradeMultipliers = upgradeMultipliers;
    }
}
