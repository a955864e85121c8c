package gui;

import org.joml.Vector3i;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A spot the client draws (SpotSchematics): its block, its type (SpotSchematics.SPOT_TYPE_*: which
 * schematic stands there) and, while it fades, its dither amount.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Spot {
    private Vector3i position = new Vector3i();
    private byte type;
    private boolean dithered;
    private float dither;
}
