package fgm;

import java.util.ArrayList;
import java.util.List;

/**
 * The market's lots and the player's offers, as the client last got them.
 */
public class MarketData {
    public static final List<MarketLot> lots = new ArrayList<>();
    public static final List<MarketLot> offers = new ArrayList<>();
}
