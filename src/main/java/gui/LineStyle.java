package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/** An outline drawn around an entity: its line width and colour. */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class LineStyle implements Component {
    private float lineWidth = 1.0F;
    private Color color = Color.BLACK;
}
