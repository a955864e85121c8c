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
