package gui;

import lombok.Data;

/**
 * One entry a case can give: item id, kit, count, price, drop value, and its place in the case
 * (set apart, for case items only).
 */
@Data
public class CaseEntry {

    private int id;
    private String kit;
    private int count;
    private int price;
    private int drop;
    private int index;

    public CaseEntry(int id, String kit, int count, int price, int drop) {
        this.id = id;
        this.kit = kit;
        this.count = count;
        this.price = price;
        this.drop = drop;
    }
}
