package gui;

import java.util.function.Consumer;

import cpw.mods.fml.common.eventhandler.Event;
import fgm.UpdateEvent;

/**
 * Base of the element builders (button, logic, question mark, slot widget...): a builder makes one
 * entity of a screen's entity tree, gives it the listeners and components it names and a callback
 * run on each update the EventDispatcher sends the entity; build() hands the finished element on
 * (by default the entity itself). Builders are told apart by name, their class name unless set.
 */
public class ElementBuilder {

    protected final Entity entity = new Entity();
    private String name = getClass().getSimpleName();

    public <E extends Event> ElementBuilder addListener(Class<E> type, Consumer<E> listener) {
        entity.addListener(type, listener);
        return this;
    }

    /** addListener under the name the button builder calls. */
    public <E extends Event> ElementBuilder addComponent(Class<E> type, Consumer<E> listener) {
        return addListener(type, listener);
    }

    /** addListener under the name gui/EventTaskNode calls. */
    public <E extends Event> ElementBuilder registerHandler(Class<E> type, Consumer<E> handler) {
        return addListener(type, handler);
    }

    /** Runs the listener with the element's widget each time the element is clicked (PressEvent). */
    public ElementBuilder addEventListener(Consumer<Widget> onClick) {
        entity.addListener(fgm.PressEvent.class, event -> {
            Widget widget = entity.getComponent(Widget.class);
            onClick.accept(widget != null ? widget : entity.addComponent(new Widget()));
        });
        return this;
    }

    /** Runs the callback with the entity on each of its updates. */
    public ElementBuilder onUpdate(Consumer<Entity> callback) {
        entity.addListener(UpdateEvent.class, event -> callback.accept(event.getTarget()));
        return this;
    }

    /** onUpdate under the name the button builder calls. */
    public ElementBuilder createComponent(Consumer<Entity> callback) {
        return onUpdate(callback);
    }

    /** Gives the entity a new component of the type, set up by the consumer. */
    public <T extends Component> ElementBuilder createComponent(Class<T> type, Consumer<T> setup) {
        entity.createComponent(type, setup);
        return this;
    }

    /** The texture the element is drawn with (a path in the mod's assets), and the text it shows. */
    protected String texture;
    protected Text text;

    public ElementBuilder setTexture(String texture) {
        this.texture = texture;
        return this;
    }

    /** Shows the text that the builder makes. */
    public ElementBuilder applyText(Text.TextBuilder builder) {
        this.text = builder.build();
        return this;
    }

    /** Shows the text with the default style. */
    public ElementBuilder applyColor(String text) {
        return applyText(Text.builder().text(text));
    }

    /** Gives the entity the component. */
    public ElementBuilder addComponent(Component component) {
        entity.addComponent(component);
        return this;
    }

    /** Runs the callback with the entity each time it is drawn (RenderEvent). */
    public ElementBuilder onDraw(Consumer<Entity> draw) {
        entity.addListener(RenderEvent.class, event -> draw.accept(event.target));
        return this;
    }

    /** Places the entity: its bounds (its Widget component). */
    public ElementBuilder setBounds(float x, float y, float width, float height) {
        Widget bounds = entity.getComponent(Widget.class);
        if (bounds == null) {
            bounds = entity.addComponent(new Widget());
        }
        bounds.setBounds(x, y, width, height);
        return this;
    }

    /** Puts the entity the builder makes into this one's children. */
    public ElementBuilder setChild(ElementBuilder child) {
        entity.add(child.getEntity());
        return this;
    }

    /** How the entity lays out its children (a canvas) and how it appears (its path), as a widget's builder sets them. */
    protected Object layout;
    protected Object animation;

    public ElementBuilder setLayout(Object layout) {
        this.layout = layout;
        return this;
    }

    public ElementBuilder setAnimation(Object animation) {
        this.animation = animation;
        return this;
    }

    /** A canvas layout (CanvasLayout), as a widget's builder takes it. */
    public static CanvasLayout createCanvas() {
        return new CanvasLayout();
    }

    public Entity getEntity() {
        return entity;
    }

    public String getName() {
        return name;
    }

    public ElementBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public Object build() {
        return entity;
    }

    public Object getElement() {
        return build();
    }
}
