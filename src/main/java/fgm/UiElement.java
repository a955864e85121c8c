package fgm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.joml.Vector3d;
import org.joml.Vector3f;
import gui.ItemType;

/**
 * A node of the upgrade screens' scene UI (their panels, labels, slots and buttons): what its
 * builders set on it (size, layout, colours, texts...) kept by name, its id (name, key or id), its
 * children, the content a dynamic node makes on demand, its components and its event listeners.
 * Every setter hands the node back, so a node is built in one chain; UiElement, Widget and
 * SceneNode are the names its builders give it.
 */
public abstract class UiElement {
    private final Map<String, Object> properties = new HashMap<>();
    private final List<UiElement> children = new ArrayList<>();
    private final List<Object> components = new ArrayList<>();
    private final Map<Class<?>, List<Consumer<Object>>> listeners = new HashMap<>();
    private String id;
    private Callable<? extends UiElement> content;
    private boolean enabled = true;

    private SceneNode self() {
        return (SceneNode) this;
    }

    private SceneNode put(String key, Object value) {
        properties.put(key, value);
        return self();
    }

    /** What a builder set under that name (the setter's name); null when it set none. */
    public Object get(String key) {
        return properties.get(key);
    }

    public String getId() {
        return id;
    }

    public List<UiElement> getChildren() {
        return children;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public SceneNode size(float width, float height) {
        return put("size", new Object[] {width, height});
    }

    public SceneNode layout(Object layout) {
        return put("layout", layout);
    }

    public SceneNode anchor(Object anchor) {
        return put("anchor", anchor);
    }

    public SceneNode texture(Object texture) {
        return put("texture", texture);
    }

    public SceneNode name(String id) {
        this.id = id;
        return self();
    }

    public SceneNode background(Object background) {
        return put("background", background);
    }

    public SceneNode border(Object color, float width) {
        return put("border", new Object[] {color, width});
    }

    public SceneNode scrollbar(Object scrollbar) {
        return put("scrollbar", scrollbar);
    }

    public SceneNode text(Object text) {
        return put("text", text);
    }

    public SceneNode pivot(Vector3d pivot) {
        return put("pivot", pivot);
    }

    public SceneNode foreground(Object color) {
        return put("foreground", color);
    }

    public SceneNode visible(boolean visible) {
        return put("visible", visible);
    }

    public SceneNode width(float width) {
        return put("width", width);
    }

    public SceneNode content(Object content) {
        return put("content", content);
    }

    public SceneNode color(Object color) {
        return put("color", color);
    }

    public SceneNode fontSize(float fontSize) {
        return put("fontSize", fontSize);
    }

    public SceneNode transform(Object transform) {
        return put("transform", transform);
    }

    public SceneNode horizontal(boolean horizontal) {
        return put("horizontal", horizontal);
    }

    public SceneNode spacing(float spacing) {
        return put("spacing", spacing);
    }

    public SceneNode padding(float padding) {
        return put("padding", padding);
    }

    public SceneNode textOffset(float x, float y) {
        return put("textOffset", new Object[] {x, y});
    }

    public SceneNode iconSize(float width, float height) {
        return put("iconSize", new Object[] {width, height});
    }

    public SceneNode allowedTypes(ItemType[] types) {
        return put("allowedTypes", types);
    }

    public SceneNode allowedType(ItemType type) {
        return put("allowedType", type);
    }

    public SceneNode withSize(float width, float height) {
        return put("withSize", new Object[] {width, height});
    }

    public SceneNode withAlignment(Object alignment) {
        return put("withAlignment", alignment);
    }

    public SceneNode withBackground(Object background) {
        return put("withBackground", background);
    }

    public SceneNode withPlacement(Object placement) {
        return put("withPlacement", placement);
    }

    public SceneNode withLabel(Object label) {
        return put("withLabel", label);
    }

    public SceneNode withColor(Object color) {
        return put("withColor", color);
    }

    public SceneNode withKey(String id) {
        this.id = id;
        return self();
    }

    public SceneNode withPivot(Vector3d pivot) {
        return put("withPivot", pivot);
    }

    public SceneNode withTexture(String texture) {
        return put("withTexture", texture);
    }

    public SceneNode withFilled(boolean filled) {
        return put("withFilled", filled);
    }

    public SceneNode withRadius(float radius) {
        return put("withRadius", radius);
    }

    public SceneNode withThickness(float thickness) {
        return put("withThickness", thickness);
    }

    public SceneNode withOffset(Vector3f offset) {
        return put("withOffset", offset);
    }

    public SceneNode withEnabled(boolean enabled) {
        return put("withEnabled", enabled);
    }

    public SceneNode withHoverColor(Object color) {
        return put("withHoverColor", color);
    }

    public SceneNode withContent(UiElement content) {
        return put("withContent", content);
    }

    public SceneNode withId(String id) {
        this.id = id;
        return self();
    }

    public SceneNode setSize(float width, float height) {
        return put("setSize", new Object[] {width, height});
    }

    public SceneNode setLayout(Object layout) {
        return put("setLayout", layout);
    }

    public SceneNode setName(String id) {
        this.id = id;
        return self();
    }

    public SceneNode setHorizontalAlign(Object alignment) {
        return put("setHorizontalAlign", alignment);
    }

    public SceneNode setVerticalAlign(Object alignment) {
        return put("setVerticalAlign", alignment);
    }

    public SceneNode setOffset(Object offset) {
        return put("setOffset", offset);
    }

    public SceneNode setLabel(Object label) {
        return put("setLabel", label);
    }

    public SceneNode setAnchor(Object anchor) {
        return put("setAnchor", anchor);
    }

    public SceneNode setTooltipPadding(float padding) {
        return put("setTooltipPadding", padding);
    }

    public SceneNode setTooltip(String tooltip) {
        return put("setTooltip", tooltip);
    }

    public SceneNode setMargin(float x, float y) {
        return put("setMargin", new Object[] {x, y});
    }

    public SceneNode setIcon(Object icon) {
        return put("setIcon", icon);
    }

    public SceneNode setRenderer(Object renderer) {
        return put("setRenderer", renderer);
    }

    public SceneNode setStyle(Object skin, Object renderer, Object text) {
        return put("setStyle", new Object[] {skin, renderer, text});
    }

    public SceneNode setStyle(Object style) {
        return put("setStyle", style);
    }

    public SceneNode setTexture(Object texture) {
        return put("setTexture", texture);
    }

    public SceneNode size(float size) {
        return put("size", size);
    }

    public SceneNode children(UiElement... children) {
        this.children.addAll(Arrays.asList(children));
        return self();
    }

    public SceneNode withChildren(UiElement... children) {
        return children(children);
    }

    public SceneNode setChildren(UiElement[] children) {
        return children(children);
    }

    public SceneNode addChild(UiElement child) {
        children.add(child);
        return self();
    }

    /** A dynamic node's content, made again each time it is asked for. */
    public SceneNode withCallable(Callable<? extends UiElement> content) {
        this.content = content;
        return self();
    }

    public SceneNode setLazyContent(Callable<? extends UiElement> content) {
        return withCallable(content);
    }

    /** The content a dynamic node makes now; null for a node without one. */
    public UiElement getContent() {
        try {
            return content == null ? null : content.call();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public SceneNode addComponent(Object component) {
        components.add(component);
        return self();
    }

    /** Adds the text the builder makes. */
    public SceneNode addComponent(TextBuilder text) {
        return addComponent((Object) text.build());
    }

    /** Adds the transform the builder makes. */
    public SceneNode addComponent(TransformBuilder transform) {
        return addComponent((Object) transform.build());
    }

    /** Adds a new component of that type, set up by the consumer. */
    public <T> SceneNode createComponent(Class<T> type, Consumer<T> setup) {
        try {
            T component = type.getDeclaredConstructor().newInstance();
            setup.accept(component);
            components.add(component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " has no no-arg constructor", e);
        }
        return self();
    }

    /** The node's first component of that type, or else its first child node of that type; null for none. */
    public <T> T getComponent(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) return type.cast(component);
        }
        for (UiElement child : children) {
            if (type.isInstance(child)) return type.cast(child);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> SceneNode withListener(Class<T> type, Consumer<T> listener) {
        listeners.computeIfAbsent(type, t -> new ArrayList<>()).add((Consumer<Object>) listener);
        return self();
    }

    /** withListener under the name the equipment panel (gui/EquipmentSlots) calls. */
    public <T> SceneNode addListener(Class<T> type, Consumer<T> listener) {
        return withListener(type, listener);
    }

    public SceneNode withCallback(Consumer<ClickEvent> callback) {
        return withListener(ClickEvent.class, callback);
    }

    public SceneNode onChange(Consumer<SlotItem> listener) {
        return withListener(SlotItem.class, listener);
    }

    /** Hands the event to the listeners of its type. */
    public void fire(Object event) {
        for (Consumer<Object> listener : listeners.getOrDefault(event.getClass(), new ArrayList<>())) {
            listener.accept(event);
        }
    }

    /** The node of that id in this node's tree (itself, its children, a dynamic node's content); null for none. */
    public UiElement find(String id) {
        if (id.equals(this.id)) return this;
        for (UiElement child : children) {
            UiElement found = child.find(id);
            if (found != null) return found;
        }
        UiElement made = getContent();
        return made == null ? null : made.find(id);
    }

    /** find under the name the equipment panel (gui/EquipmentSlots) calls. */
    public UiElement findPiece(String id) {
        return find(id);
    }

    /** Whether the node is shown: unless a builder set it hidden (visible(false)). */
    public boolean isVisible() {
        return !Boolean.FALSE.equals(get("visible"));
    }

    public SceneNode defaults() {
        return put("defaults", Boolean.TRUE);
    }

    public SceneNode tab(String id, String title, UiElement content) {
        content.id = content.id == null ? id : content.id;
        put("tab:" + id, title);
        return addChild(content);
    }

    public SceneNode select(String id) {
        return put("selected", id);
    }

    /** The node's component of that type (see getComponent). */
    public <T> T get(Class<T> type) {
        return getComponent(type);
    }

    public SceneNode addName(String id) {
        this.id = id;
        return self();
    }

    public SceneNode setAlignment(Object alignment) {
        return put("setAlignment", alignment);
    }

    public SceneNode setBackground(Object background) {
        return put("setBackground", background);
    }

    public SceneNode addChildren(UiElement[] children) {
        return children(children);
    }

    /** A dynamic node's content (see withCallable), under the name the item panels give it. */
    public SceneNode createComponent(Callable<? extends UiElement> content) {
        return withCallable(content);
    }

    public SceneNode build() {
        return self();
    }
}
