/*
 * Holder for a weakly referenced object, parallel key and value arrays, a size and a dirty flag.
 */
package gui;

import java.lang.ref.WeakReference;

class CacheEntry {
  public WeakReference reference;
  public int size;
  public CacheKey[] keys;
  public CacheValue[] values;
  public boolean dirty;

  private CacheEntry() {
  }

  CacheEntry(Object ignored) {
    this();
  }
}
