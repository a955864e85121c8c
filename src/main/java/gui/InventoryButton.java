package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.Minecraft;

/** A filter button beside the inventory grid: the kind of items it shows, and whether it is chosen. */
@Getter
@Setter
public class InventoryButton extends Button {
    private float count;
    private InventoryFilter type = InventoryFilter.ALL;
    private boolean selected;

    public InventoryButton(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height);
    }

    public void setSoundClick(String sound) {
        setClickSound(sound);
    }

    public void setSoundHover(String sound) {
        setHoverSound(sound);
    }

    /** The button with its filter's initial; the chosen one is drawn as pressed. */
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        setText(type.name().substring(0, 1));
        setColor(selected ? Colors.PRESSED : Colors.NORMAL);
        super.drawButton(mc, mouseX, mouseY);
    }
}
