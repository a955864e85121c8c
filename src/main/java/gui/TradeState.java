package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * The client's side of a trade with another player, as the server last sent it and the trade
 * screen changes it: each side's readiness, the partner's offer, name, level and money, the
 * inventory slots this player offers, whether the trade was asked by this player and its last
 * action, and the opened trade's stacks and settings.
 */
public class TradeState {
    public static boolean selfReady;
    public static boolean partnerReady;
    public static final List<ItemStack> partnerOffer = new ArrayList<>();
    public static final List<Integer> offeredSlots = new ArrayList<>();
    public static int partnerLevel;
    public static String partnerName = "";
    public static long partnerMoney;
    public static boolean isOutgoing;
    public static String tradeAction = "";
    /** The trade's stacks, as the server opened it (TradeOpenHandler). */
    public static final List<TradeStack> list = new ArrayList<>();
    public static int menuItems;
    public static float alphaNew;
    public static boolean isOwner;
}
