package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/** A border drawn along an entity's edges: its thickness, colour and corner radius. */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class BorderStyle implements Component {
    private float thickness = 1.0F;
    private Color color = Color.BLACK;
    private float radius;
}
