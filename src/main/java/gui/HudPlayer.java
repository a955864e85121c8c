/*
 * Holds a player's faction and clan; Lombok adds accessors, equality and a constructor.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class HudPlayer {
    private String faction;
    private String clan;
}
