package gui;

public class WaterWorkerArmor extends ArmorBase {

    public WaterWorkerArmor(int id, int weight) {
        super(id, weight, ArmorSlot.armor_head);
        this.setUnlocalizedName("waterWorker");
    }

    @Override
    public int getLayerCount(int i) {
        return 1;
    }

    /**
     * Always 41, since getLayerCount returns 1 for any argument.
     */
    @Override
    public int getDurability(int i) {
        return getLayerCount(i) + 40;
    }

    @Override
    public int getRenderPasses() {
        return 1;
    }


    private static final String __OBFID = "CL_00000124";
}
