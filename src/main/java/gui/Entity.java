/*
 * Holds one node of a GUI tree: an entity built on EntityContainer, with components keyed by
 * class, event listeners keyed by event type, and state flags that layout and drawing code read.
 * Components come in through createComponent or addComponent, and getComponent reads them back by
 * the same exact class. Listeners collect in one set per event type. Registering for a type
 * assignable to Manager also marks the entity selectable. Visibility cascades down the child tree,
 * and findByUuid and copy both recurse through getChildren.
 */
package gui;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import cpw.mods.fml.common.eventhandler.Event;
import lombok.Getter;
import lombok.Setter;

public class Entity extends EntityContainer {

    /**
     * Each event type maps to a set, so registering the same consumer instance twice for one type
     * keeps a single entry.
     */
    @Getter
    private final Map<Class<? extends Event>, Set<Consumer<? extends Event>>> listeners = new HashMap<>();
    /**
     * Keyed by the component's runtime class, so each exact class holds at most one component, and
     * a subclass instance is not found under its superclass key.
     */
    @Getter
    private final HashMap<Class<? extends Component>, Component> components = new HashMap<>();
    @Setter
    @Getter
    private EntityManager manager;
    @Nullable
    @Setter
    @Getter
    private Entity owner;
    @Setter
    @Getter
    private boolean enabled;
    @Setter
    @Getter
    private boolean childrenEnabled;
    @Getter
    private boolean visible = true;
    @Setter
    @Getter
    private boolean dirty = false;
    @Setter
    @Getter
    private boolean locked = false;
    @Setter
    @Getter
    private boolean selectable = true;
    @Setter
    @Getter
    private boolean interactive = false;
    @Setter
    @Getter
    private boolean removed = false;
    /** Kept out of hit tests and drawing, as when a grid scrolls it out of view. */
    @Setter
    @Getter
    private boolean hidden;
    /** Whether the pointer is over the entity, as the last hover test found. */
    @Setter
    @Getter
    private boolean hovered;
    /** Set when a container takes the entity in. */
    @Setter
    @Getter
    private boolean attached;
    /**
     * Random at construction, and copy gives every clone a fresh one, so a copied subtree never
     * shares uuids with its source.
     */
    @Getter
    @Setter
    private String uuid = UUID.randomUUID().toString();
    @Setter
    @Getter
    private Color alpha = ButtonSkin.DEFAULT_ALPHA;
    /** Drawn dimmed (LayoutEngine.drawDisabled) while set; the flag keeps the state it was last drawn in. */
    @Setter
    @Getter
    private boolean disabled;
    @Setter
    @Getter
    private boolean disabledFlag;
    /** Whether the pointer's hover is tested when drawn; the flag keeps it for the frame. */
    @Setter
    @Getter
    private boolean hoverable = true;
    @Setter
    @Getter
    private boolean hoverFlag;
    /** Set while a toggle button's head is under the pointer. */
    @Setter
    @Getter
    private boolean pressed;
    /** The colour of its outline when outlines are shown (StencilOutlineRenderer.renderOutline). */
    @Setter
    @Getter
    private Color outlineColor = OutlineColors.OUTLINE;

    public boolean getDisabledState() {
        return disabled;
    }

    /** Takes the entity in as a child (a scene's widgets are entities). */
    public void addChild(Entity child) {
        add(child);
    }

    /**
     * Sets this flag, then calls setVisible on each child through setChildrenVisible, so the whole
     * subtree ends up with the same value.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        setChildrenVisible(visible);
    }

    /** The element the entity shows over itself (a slot's picker), or null. */
    @Getter
    private Object popup;

    public void openPopup(Object popup) {
        this.popup = popup;
    }

    public void closePopup() {
        popup = null;
    }

    public void setChildrenVisible(boolean visible) {
        getChildren().forEach(e -> e.setVisible(visible));
    }

    /**
     * Uses the class's declared no-argument constructor. The configurer runs before addComponent,
     * so if it throws, the component is never stored. Any exception prints a stack trace and the
     * method returns null.
     */
    public <T extends Component> T createComponent(Class<T> type, Consumer<T> component) {
        try {
            T instance = type.getDeclaredConstructor().newInstance();
            component.accept(instance);

            return addComponent(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns null, after printing the stack trace, when the class has no usable no-argument
     * constructor or that constructor throws.
     */
    public <T extends Component> T createComponent(Class<T> componentClass) {
        try {
            T newInstance = componentClass.getDeclaredConstructor().newInstance();
            return addComponent(newInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces any component already stored under the same runtime class and returns the argument
     * so calls can chain.
     */
    public <T extends Component> T addComponent(T t) {
        components.put(t.getClass(), t);
        return t;
    }

    public <T extends Component> void removeComponent(Class<T> componentClass) {
        components.remove(componentClass);
    }

    public Collection<Component> components() {
        return components.values();
    }

    /**
     * When nothing is stored under that exact class, type.cast(null) yields null rather than
     * throwing.
     */
    public <T extends Component> T getComponent(Class<T> type) {
        return type.cast(components.get(type));
    }

    public <T extends Component> boolean hasComponent(Class<T> type) {
        return components.containsKey(type);
    }

    /**
     * Listeners for one type accumulate. A type that is Manager or a subtype sets selectable to
     * true, and nothing here ever sets it back to false.
     */
    public <B extends Event> void addListener(Class<B> type, Consumer<B> listener) {
        listeners.computeIfAbsent(type, let -> new HashSet<>())
                .add(listener);

        if (Manager.class.isAssignableFrom(type)) {
            setSelectable(true);
        }
    }

    /** The listeners by event type, unparameterized for callers that cast the sets they get. */
    @SuppressWarnings("rawtypes")
    public Map getListenerMap() {
        return listeners;
    }

    /**
     * Same as addListener, but without the generic tie between the event type and the consumer's
     * parameter.
     */
    public void addEventListener(Class<? extends Event> type, Consumer<? extends Event> listener) {
        listeners.computeIfAbsent(type, let -> new HashSet<>())
                .add(listener);

        if (Manager.class.isAssignableFrom(type)) {
            setSelectable(true);
        }
    }

    /**
     * Drops every listener registered under that exact type at once. Entries for its subtypes stay
     * in place.
     */
    public void removeListener(Class<? extends Event> type) {
        listeners.remove(type);
    }

    /**
     * Does nothing when no owner is set. Otherwise it only removes this entity from the owner's
     * children list.
     */
    public void detach() {
        if (owner != null)
            owner.getChildren().remove(this);
    }

    /**
     * Searches descendants only, so the entity's own uuid is never matched.
     */
    public Entity findByUuid(String uuid) {
        return findByUuidIn(uuid, getChildren());
    }

    /**
     * Depth-first pre-order: a child is checked before its subtree, and its subtree before the
     * next sibling, so the first match in that order wins. Null lists and null entries are
     * skipped. uuid must be non-null because equals is called on it.
     */
    private Entity findByUuidIn(String uuid, List<Entity> children) {
        if (children == null) return null;

        for (Entity child : children) {
            if (child == null) continue;

            if (uuid.equals(child.getUuid())) return child;
            Entity found = findByUuidIn(uuid, child.getChildren());

            if (found != null)
                return found;
        }

        return null;
    }

    public Entity copy(boolean copyListeners) {
        try {
            Entity cloned = new Entity();

            if (copyListeners) {
                // A new set per type keeps listeners added later to the clone out of this entity's
                // sets, though the consumers themselves are shared.
                for (Map.Entry<Class<? extends Event>, Set<Consumer<? extends Event>>> entry : listeners.entrySet()) {
                    cloned.listeners.put(entry.getKey(), new HashSet<>(entry.getValue()));
                }
            }

            for (Map.Entry<Class<? extends Component>, Component> entry : components.entrySet()) {
                Component component = entry.getValue();
                Component copiedComponent = component;

                // Use the component's own copy() if declared, otherwise clone(), otherwise share the instance
                try {
                    // getDeclaredMethod looks only at the component's own class, so an inherited
                    // copy() is not found and the code falls through to clone(). setAccessible
                    // lets a non-public method run.
                    Method copyMethod = component.getClass().getDeclaredMethod("copy");
                    copyMethod.setAccessible(true);
                    // If invoking copy() throws, the last catch keeps the original instance and
                    // clone() is not tried. A result that is not a Component also leaves the
                    // instance shared.
                    Object copiedObject = copyMethod.invoke(component);

                    if (copiedObject instanceof Component) {
                        copiedComponent = (Component) copiedObject;
                    }
                } catch (NoSuchMethodException ignored) {
                    try {
                        Method cloneMethod = component.getClass().getDeclaredMethod("clone");
                        cloneMethod.setAccessible(true);
                        Object copiedObject = cloneMethod.invoke(component);

                        if (copiedObject instanceof Component) {
                            copiedComponent = (Component) copiedObject;
                        }
                    } catch (Exception ignored2) {
                    }
                } catch (Exception ignored) {
                }

                // Stored under the source map's key, whatever class the copied object has.
                cloned.components.put(entry.getKey(), copiedComponent);
            }

            // Each child is copied recursively with the same listener choice, given the clone as
            // owner, and appended straight to the clone's children list rather than through add.
            for (Entity child : getChildren()) {
                Entity copiedChild = child.copy(copyListeners);
                copiedChild.setOwner(cloned);
                cloned.getChildren().add(copiedChild);
            }

            // Only these eight flags carry over. manager, owner, popup, alpha, outlineColor,
            // hidden, hovered, attached and the disabled, hover and pressed fields keep the new
            // entity's defaults.
            cloned.enabled = enabled;
            cloned.childrenEnabled = childrenEnabled;
            cloned.visible = visible;
            cloned.dirty = dirty;
            cloned.locked = locked;
            cloned.selectable = selectable;
            cloned.interactive = interactive;
            cloned.removed = removed;
            cloned.uuid = UUID.randomUUID().toString();

            return cloned;
        } catch (Exception e) {
            // Any exception not handled per component, such as one from a child's copy, comes out
            // wrapped in this AssertionError.
            throw new AssertionError("Cloning not supported", e);
        }
    }
}
