package fgm;

import lombok.Getter;
import lombok.Setter;

/**
 * An item offered in a priced list: its slot, which shows the item's description card while it is
 * hovered, and the lot line (price, amount) it stands for.
 */
@Getter
@Setter
public class OfferSlot extends TooltipContext {
    private TextLine offer;

    public OfferSlot(int id, int x, int y, int width, int height, TextLine offer) {
        super(id, x, y, width, height);
        this.offer = offer;
    }
}
