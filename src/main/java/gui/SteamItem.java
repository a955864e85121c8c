package gui;

public class SteamItem extends MistItemBase
{
    public SteamItem(MistTemplate item)
    {
        // The cast picks the superclass constructor that takes the general type
        super((ItemTemplate) item);
        // The "somber_anomaly:steam" name resolves the texture under the somber_anomaly asset
        // domain.
        setTextureName("somber_anomaly:steam");
    }
}
