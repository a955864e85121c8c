package gui;

/**
 * Something shaped after an item: the item it is registered from, whose entry names it (the name
 * ShapeVariantCallable reports).
 */
public class ShapeOwner {
   public final BaseItem registry;

   public ShapeOwner(BaseItem registry) {
      this.registry = registry;
   }
}
