package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link DisplayListCache} compiles: named parts that the source draws one at a time.
 */
public abstract class DisplayListSource {

    public final List<DisplayListItem> items = new ArrayList<>();

    public abstract String getModalFlag();

    /** Draws the part of the given name. */
    public abstract void draw(String name);
}
