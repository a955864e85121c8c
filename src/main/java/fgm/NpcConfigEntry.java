package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * An item of a spot preset (Preset): the item id, its kit (set) name, how many, and its drop value.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class NpcConfigEntry {
    private int id;
    private String setName;
    private int count;
    private int drop;
}
