/*
 * Mutable value holder for a spot NPC setting; Lombok generates accessors, an all-field
 * constructor and a builder with "set"-prefixed methods.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder(setterPrefix = "set")
@AllArgsConstructor
public class SpotNPCConfig {
    private String configId;
    private String name;
    private int tab;
    /**
     * As bytes, count and radius range from -128 to 127.
     */
    private byte count;
    private byte radius;
}
