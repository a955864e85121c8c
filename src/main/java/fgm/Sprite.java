package fgm;

import gui.Category;
import lombok.Getter;
import lombok.Setter;
import net.minecraft.item.ItemStack;

/**
 * The kit tab a donate kit screen shows (fgm/DonateScreen): the kit (entry) and its labelStack,
 * the tab's box, visibility, fade, selection, enabled and active flags, and the sounds it
 * plays on a click and a hover (clickSound, hoverSound). It draws
 * nothing itself; the screen reads it.
 */
@Getter
@Setter
public class Sprite {
    private int id;
    private int x;
    private int y;
    private int width;
    private int height;
    private boolean visible;
    private float alpha;
    private String clickSound;
    private String hoverSound;
    private ItemStack labelStack;
    private Category entry;
    private int selected;
    private boolean enabled;
    private boolean active;

    public Sprite(int id, int x, int y, int width, int height) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
