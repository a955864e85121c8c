package fgm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One value of a donate good: what it tells (its role), the value, the owner it names and the text
 * shown for it in place of the value (null: the value itself).
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DonateMoney {
    private DonateRole type = DonateRole.weight;
    private float value;
    private String owner = "";
    private String amountText;
}
