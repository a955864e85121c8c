package gui;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One item a spot hands out: the item id, the kit it comes from, how many and its drop chance.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SpotItem {
    private int id;
    private String kit;
    private int count;
    private int drop;
}
