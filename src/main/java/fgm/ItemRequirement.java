package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * How many items of a kind (by item id), and optionally of a name, a recipe or a task requires
 * (see {@link ItemManager#distribute}).
 */
@Getter
@AllArgsConstructor
public class ItemRequirement {
    private final int kindId;
    /** The name the items must have; null or empty for any. */
    private final String name;
    private final int required;
}
