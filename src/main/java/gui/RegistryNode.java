package gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistryNode {
  private final List<TypedEntry>[] entriesByType;
  private Map<String, RegistryNode> entriesByName = Collections.emptyMap();
  private RegistryNode[] next;

  @SuppressWarnings ("unchecked")
  public RegistryNode() {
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

  public Map<String, RegistryNode> getEntriesByName() {
    return entriesByName;
  }

  public void add(final TypedEntry entry) {
    final int ordinal = entry.getType().ordinal();
    // Identity check spots the shared immutable placeholder, which would reject add.
    if(entriesByType[ordinal] == Collections.<TypedEntry>emptyList()) {
      entriesByType[ordinal] = new ArrayList<>();
    }
    entriesByType[ordinal].add(entry);
  }

  public void putByName(final String name, final RegistryNode registry) {
    // Same lazy swap: the shared empty map cannot be written to.
    if(entriesByName == Collections.<String, RegistryNode>emptyMap()) {
      entriesByName = new HashMap<>();
    }
    entriesByName.put(name, registry);
  }

  public void setNext(final RegistryNode[] nextRegistries) {
    next = nextRegistries;
  }

  public RegistryNode getSlot(final int i) {
    // Without a next array every slot is this registry; otherwise i wraps, e.g. 5 over 3 gives
    // next[2].
    return next == null ? this : next[i % next.length];
  }

  public List<TypedEntry> getEntriesOfType(final int i) {
    return entriesByType[i];
  }
}
