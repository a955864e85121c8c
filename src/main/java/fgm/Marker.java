package fgm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import gui.Element;
import gui.ElementType;
import lombok.Data;

/**
 * A marker on the map: its id, name, block position and the elements shown with it, which
 * MarkerManager updates once a second (a timer counts down, for example). Saved as JSON.
 */
@Data
public class Marker {
    private UUID uuid = UUID.randomUUID();
    private String name;
    private int x;
    private int y;
    private List<Element> tasks = new ArrayList<>();
    /** The title its panel shows (an admin marker's, e.g. the breaches' "Пробои"). */
    private String title;
    /** What it is (DEFAULT ones show on the HUD's compass), its icon's name and size in reference units. */
    private gui.MarkerType type = gui.MarkerType.DEFAULT;
    private String fontName = "marker";
    private float width = 21.0F;
    private float height = 28.0F;

    /** Its elements of that type, in order. */
    public List<Element> getElementsOfType(ElementType type) {
        List<Element> found = new ArrayList<>();
        for (Element element : tasks) {
            if (element.getType() == type) {
                found.add(element);
            }
        }
        return found;
    }

    public List<Element> getElementsByType(ElementType type) {
        return getElementsOfType(type);
    }
}
