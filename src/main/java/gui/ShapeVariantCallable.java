/*
 * Wraps a ShapeOwner so that calling it returns the name of its registry's entry, read afresh each
 * call.
 */
package gui;

import java.util.concurrent.Callable;

class ShapeVariantCallable implements Callable {

   final ShapeOwner owner;

   ShapeVariantCallable(ShapeOwner parShapeOwner) {
      owner = parShapeOwner;
   }

   public String getName() {
      final ItemEntry entry = owner.registry.entry;
      return entry.getName();
   }

   @Override
   public Object call() {
      return this.getName();
   }
}
