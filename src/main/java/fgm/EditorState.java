/*
 * Holds the state of an editor screen: GUI elements, element lists, string sets, a handle and item
 * rows fixed at construction, plus mutable layout numbers, flags, vectors, layers and a gauge that
 * start at their defaults. Lombok builds the constructor from the final fields, so the object
 * needs every one of them up front. The mutable fields are not constructor parameters.
 */
package fgm;

import java.util.List;
import java.util.Random;
import java.util.Set;
import org.joml.Vector2f;
import net.minecraft.item.Item;
import gui.Element;
import gui.Handle;

/**
 * Lombok generates one constructor taking each final field without an initializer, in declaration
 * order, so adding or reordering such a field changes every call site.
 */
@lombok.RequiredArgsConstructor
public class EditorState implements EditorCallback {
    /** Set while a letter region is dragged (EditorInputHandler). */
    public static boolean dragEnabled;

    private final Element header;
    private final Element footer;
    private final Element body;
    private final Element title;
    private final Element icon;
    private final Element cursor;
    private final Element border;
    private final Element caption;
    private final Element marker;
    private final Element frame;
    private final Element badge;
    private final Element tooltip;
    private final Element divider;
    private final Element separator;
    private final Element highlight;
    private final Element overlay;
    private final Element ribbon;
    private final Element pane;
    private final Element strip;
    private final Element slotView;
    private final Element hint;

    /**
     * These lists and sets are constructor parameters that follow the elements, keeping this
     * order.
     */
    private final List<Element> entries;
    private final List<Element> children;
    private final List<Element> items;
    private final Set<String> names;
    private final Set<String> tags;
    private final Set<String> keys;

    private final Handle handle;
    private final List<Item> rows;
    /**
     * rootPanel is not final, so it is not a constructor parameter and starts as null.
     */
    private Panel rootPanel;

    /**
     * Padding, margins, offsets, anchors and scales all start at zero.
     */
    private float leftPadding = 0.0f;
    private float rightPadding = 0.0f;
    private float topPadding = 0.0f;
    private float bottomPadding = 0.0f;
    private float spacing = 0.0f;
    private float marginX = 0.0f;
    private float marginY = 0.0f;
    private float offsetX = 0.0f;
    private float offsetY = 0.0f;
    private float anchorX = 0.0f;
    private float anchorY = 0.0f;
    private float scaleX = 0.0f;
    private float scaleY = 0.0f;

    /**
     * enabled is the only instance flag that starts true; the flags below start false.
     */
    private boolean enabled = true;

    private float rotation = 0.0f;
    private float alpha = 0.0f;
    private float weight = 0.0f;
    private float depth = 0.0f;

    private boolean visible;
    private boolean focused;
    private boolean hovered;
    private boolean dirty;
    private boolean locked;
    private boolean active;
    private boolean pressed;
    private boolean selected;
    private boolean expanded;
    private boolean dragging;

    private float progress;
    private float duration;

    private Vector2f position;
    private Vector2f velocity;
    private Vector2f pivot;

    /**
     * Each instance creates its own unseeded Random, so sequences differ between instances.
     */
    private Random random = new Random();

    private Element activeElement;
    private Layer layer;
    private Layer secondaryLayer;
    private Layer backgroundLayer;
    private Gauge gauge;
    /** The values being edited, by name (the item editor writes its fields here). */
    net.minecraft.nbt.NBTTagCompound target;

    private static final float SCALE_FACTOR = 1.6f;

}
