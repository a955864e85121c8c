package fgm;

import java.util.Map;
import java.util.function.Consumer;

import cpw.mods.fml.common.eventhandler.Event;
import gui.Bounds;
import gui.Component;
import gui.Entity;

/**
 * An entity made by a ComponentBuilder: attach runs the builder's consumers, then takes its id,
 * its components (in the order they were first set), its children and its event handlers. Its
 * action runs when it is pressed.
 */
public class Element extends Entity {

    public Element() {
    }

    /**
     * An element with its id and its text (a Text component), as a LabelElement makes it; the
     * further texts a caller may pass (none, for a label) are not kept.
     */
    public Element(String id, String text, String text2, String[] lines, String text3, String text4) {
        setUuid(id);
        addComponent(new Text().content(text));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(ComponentBuilder builder) {
        for (Consumer<ComponentBuilder> consumer : builder.consumers) {
            consumer.accept(builder);
        }
        setUuid(builder.getUuid());
        for (Class<? extends Component> type : builder.componentTypes) {
            Component component = componentOf(builder, type);
            if (component != null) {
                addComponent(component);
            }
        }
        for (Element item : builder.items) {
            add(item);
        }
        for (Map.Entry<Class<? extends Event>, Consumer<? extends Event>> entry : builder.handlers.entrySet()) {
            addEventListener(entry.getKey(), entry.getValue());
        }
        if (builder.action != null) {
            Action action = builder.action;
            addListener(PressEvent.class, event -> action.run(new ActionContext(this)));
        }
    }

    private static Component componentOf(ComponentBuilder b, Class<? extends Component> type) {
        if (type == Bounds.class) return b.bounds;
        if (type == Transform.class) return b.transform;
        if (type == Node.class) return b.node;
        if (type == Position.class) return b.position;
        if (type == Action.class) return b.action;
        if (type == Handler.class) return b.handler;
        if (type == Behavior.class) return b.behavior;
        if (type == Gradient.class) return b.gradient;
        if (type == Modifier.class) return b.modifier;
        if (type == Image.class) return b.image;
        if (type == Decoration.class) return b.decoration;
        if (type == Text.class) return b.text;
        if (type == Label.class) return b.label;
        return null;
    }
}
