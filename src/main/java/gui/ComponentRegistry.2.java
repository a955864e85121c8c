package gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComponentRegistry {
  private final List<Entry>[] entriesByType;
  private Map<String, ComponentRegistry> entriesByName = Collections.emptyMap();
  private ComponentRegistry[] next;

  @SuppressWarnings ("unchecked")
  public ComponentRegistry() {
    // one list per entry type ordinal, shared empty list until first add
    entriesByType = new List[6];
    // Entry type ordinals must stay below 6, since add indexes this array by ordinal.
    for(int i = 0; i < 6; i++) {
      entriesByType[i] = Collections.emptyList();
    }
  }

  public int getSizeHint() {
    return entriesByName.size() + 1;
  }

  public Map<String, ComponentRegistry> getEntriesByName() {
    return entriesByName;
  }

  public void add(final Entry entry) {
    final int ordinal = entry.getType().ordinal();
    // Identity check spots the shared immutable placeholder, which would reject add.
    if(entriesByType[ordinal] == Collections.<Entry>emptyList()) {
      entriesByType[ordinal] = new ArrayList<>();
    }
    entriesByType[ordinal].add(entry);
  }

  public void putByName(final String name, final ComponentRegistry registry) {
    // Same lazy swap: the shared empty map cannot be written to.
    if(entriesByName == Collections.<String, ComponentRegistry>emptyMap()) {
      entriesByName = new HashMap<>();
    }
    entriesByName.put(name, registry);
  }

  public void setNext(final ComponentRegistry[] nextRegistries) {
    next = nextRegistries;
  }

  public ComponentRegistry getSlot(final int i) {
    // Without a next array every slot is this registry; otherwise i wraps, e.g. 5 over 3 gives
    // next[2].
    return next == null ? this : next[i % next.length];
  }

  public List<Entry> getEntriesOfType(final int i) {
    return entriesByType[i];
  }
}
