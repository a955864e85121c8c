/*
 * Item built from a mist template, with its own unlocalized name and texture path.
 */
package gui;

public class AcidMistItem extends MistItemBase
{
    public AcidMistItem(MistTemplate heat_mistTemplate)
    {
        super((ItemTemplate) heat_mistTemplate);
        this.setUnlocalizedName("anomaly_acidmist_item");
        this.setTextureName("somber_anomaly:acid_mist");
    }
}
