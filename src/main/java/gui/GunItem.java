package gui;

public class GunItem extends ModItem {

    /**
     * This class adds no behaviour, so ModItem handles the whole config.
     */
    public GunItem(ItemConfig config) {
        super(config);
    }

}
