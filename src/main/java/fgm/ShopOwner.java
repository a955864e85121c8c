package fgm;

/**
 * The owner of a shop, as handed to CountedStack (which does not keep it); no member of it is read.
 */
public class ShopOwner {
}
