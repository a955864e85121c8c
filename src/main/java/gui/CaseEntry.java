package gui;

import lombok.Data;

/**
 * One entry a case can give: item id, kit, count, its place in the case and its drop value.
 */
@Data
public class CaseEntry {

    private int id;
    private String kit;
    private int count;
    private int index;
    private int drop;

    public CaseEntry(int id, String kit, int count, int index, int drop) {
        this.id = id;
        this.kit = kit;
        this.count = count;
        this.index = index;
        this.drop = drop;
    }
}
