package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A shadow under an entity: how far it is moved, and its colour; with no colour, an outline of that
 * width is drawn instead.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class Shadow implements Component {
    private float offsetX = 1.0F;
    private Color offsetColor = Color.SHADOW;
}
