package gui;

import net.minecraft.util.ResourceLocation;

/**
 * What a system letter is about, told from its text: an auction lot bought out, a letter naming an
 * item ("title - item name"), or any other; each has its icon (bound under its name) and colour.
 */
public enum MailType {
    LotBuyout("mail_buyout", Colors.SECONDARY, false),
    ItemName("mail_item", Colors.PRIMARY, true),
    Other("mail_info", Colors.TEXT, false);

    private final String texName;
    private final ResourceLocation texLocation;
    private final RgbaColor color;
    private final boolean itemName;

    MailType(String texName, RgbaColor color, boolean itemName) {
        this.texName = texName;
        this.texLocation = new ResourceLocation("starwars", "textures/gui/pda/mail/" + texName + ".png");
        this.color = color;
        this.itemName = itemName;
    }

    public static MailType fromString(String text) {
        if (text == null) return Other;
        if (text.toLowerCase().contains("выкуп")) return LotBuyout;
        if (text.contains(" - ")) return ItemName;
        return Other;
    }

    public String getTexName() {
        return texName;
    }

    public ResourceLocation getTexLocation() {
        return texLocation;
    }

    public RgbaColor getColor() {
        return color;
    }

    public boolean isItemName() {
        return itemName;
    }
}
