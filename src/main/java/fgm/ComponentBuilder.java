/*
 * Collects the settings for one GUI element and turns them into an Element through build(). Each
 * setter stores a component value in its own field and records that component's class in
 * componentTypes, so the set lists exactly which parts were configured. Position, transform, image
 * and text setters reuse the current value when one exists and otherwise create one. Whole-builder
 * and fixed-default overloads replace the current value instead. Every setter returns this so
 * calls can be chained, and later calls overwrite earlier ones.
 */
package fgm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import lombok.Getter;

import org.joml.Vector3d;
import org.joml.Vector3f;
import cpw.mods.fml.common.eventhandler.Event;
import gui.Color;
import gui.Component;
import gui.Bounds;

public class ComponentBuilder {


    /**
     * Starts as a random UUID string from the constructor; uuid(String) replaces it.
     */
    @Getter
    String uuid;
    /**
     * Records each component class the first time it is configured, in that order; a repeated add
     * is ignored. Bounds is always in the set because the constructor adds it.
     */
    final LinkedHashSet<Class<? extends Component>> componentTypes = new LinkedHashSet<>();
    final List<Consumer<ComponentBuilder>> consumers = new ArrayList<>();
    final List<Element> items = new ArrayList<>();
    /**
     * Holds one consumer per event class, so registering a second consumer for the same class
     * replaces the first.
     */
    final Map<Class<? extends Event>, Consumer<? extends Event>> handlers = new HashMap<>();

    Transform transform;
    Bounds bounds;
    Node node;
    Position position;
    Action action;
    Handler handler;
    Behavior behavior;
    Gradient gradient;
    Modifier modifier;
    Image image;
    Decoration decoration;
    Text text;
    Label label;
    Color color;

    /**
     * Every new builder starts with 8 by 8 bounds at the origin and the preset default color, so
     * an element built with no other calls still has a size.
     */
    public ComponentBuilder() {
        componentTypes.add(Bounds.class);
        bounds = new Bounds(0f, 0f, 8f, 8f);
        color = Presets.DEFAULT_COLOR;
        uuid = UUID.randomUUID().toString();
    }

    /**
     * Each call creates a separate Element attached to this builder, so calling build twice gives
     * two elements.
     */
    public Element build() {
        Element element = new Element();
        element.attach(this);
        return element;
    }

    public ComponentBuilder position(PositionBuilder builder) {
        this.componentTypes.add(Position.class);
        this.position = builder.build();
        return this;
    }

    public ComponentBuilder position(Vector3d vector3d) {
        this.componentTypes.add(Position.class);
        // An existing Position is updated in place, which keeps any scale or offset already set on
        // it.
        if (position != null) {
            position.set(vector3d);
        } else {
            position = Position.create().set(vector3d).build();
        }
        return this;
    }

    public ComponentBuilder scale(Vector3d vector3d) {
        this.componentTypes.add(Position.class);
        if (position != null) {
            position.scale(vector3d);
        } else {
            position = Position.create().scale(vector3d).build();
        }
        return this;
    }

    public ComponentBuilder offset(Vector3f vector3f) {
        this.componentTypes.add(Position.class);
        if (position != null) {
            position.offset(vector3f);
        } else {
            position = Position.create().offset(vector3f).build();
        }
        return this;
    }

    public ComponentBuilder bounds(Bounds bounds) {
        componentTypes.add(Bounds.class);
        this.bounds = bounds;
        return this;
    }

    /**
     * Replaces the whole bounds, so a later size() or a text fit will reset x and y to zero.
     */
    public ComponentBuilder bounds(float x, float y, float width, float height) {
        componentTypes.add(Bounds.class);
        this.bounds = new Bounds(x,y, width, height);
        return this;
    }

    public ComponentBuilder size(float w, float h) {
        componentTypes.add(Bounds.class);
        // Always places the bounds at the origin. For example, after bounds(5, 5, 20, 20),
        // size(40, 10) leaves 0, 0, 40, 10.
        this.bounds = new Bounds(0f,0f, w, h);
        return this;
    }

    public ComponentBuilder transform(TransformBuilder builder) {
        this.componentTypes.add(Transform.class);
        this.transform = builder.build();
        return this;
    }

    public ComponentBuilder link(Color color) {
        this.componentTypes.add(Transform.class);
        if (transform != null) {
            this.transform.link(color);
        } else {
            this.transform = Transform.create().link(color).build();
        }
        return this;
    }

    /**
     * Links the first color to the transform and the second to the node. An existing transform or
     * node is updated in place rather than rebuilt.
     */
    public ComponentBuilder link(Color transformColor, Color nodeColor) {
        this.componentTypes.add(Transform.class);
        if (transform != null) {
            this.transform.link(transformColor);
        } else {
            this.transform = Transform
                .create()
                .link(transformColor).build();
        }

        this.componentTypes.add(Node.class);
        if (node != null) {
            this.node.link(nodeColor);
        } else {
            this.node = Node.create()
                .link(nodeColor)
                .build();
        }

        return this;
    }

    public ComponentBuilder gradient(Color from, Color to) {
        this.componentTypes.add(Gradient.class);
        this.gradient = Gradient
            .create()
            .link(from)
            .connect(to)
            .build();

        return this;
    }

    public ComponentBuilder gradient(Color from, Color to, boolean enabled) {
        this.componentTypes.add(Gradient.class);
        this.gradient = Gradient
            .create()
            .link(from)
            .connect(to)
            .enabled(enabled)
            .build();

        return this;
    }

    /**
     * Builds a fresh Action each time, so only the most recent consumer is kept.
     */
    public ComponentBuilder consumer(Consumer<ActionContext> consumer) {
        this.componentTypes.add(Action.class);
        this.action = Action
            .create()
            .consume(consumer)
            .build();
        return this;
    }


    public ComponentBuilder add(HandlerBuilder builder) {
        this.componentTypes.add(Handler.class);
        this.handler = builder.build();
        return this;
    }

    public ComponentBuilder add(BehaviorBuilder builder) {
        this.componentTypes.add(Behavior.class);
        this.behavior = builder.build();
        return this;
    }

    public ComponentBuilder gradient(GradientBuilder builder) {
        componentTypes.add(Gradient.class);
        this.gradient = builder.build();
        return this;
    }

    public ComponentBuilder modifier(ModifierBuilder builder) {
        componentTypes.add(Modifier.class);
        this.modifier = builder.build();
        return this;
    }

    public ComponentBuilder image(ImageBuilder builder) {
        componentTypes.add(Image.class);
        this.image = builder.build();
        return this;
    }

    public ComponentBuilder image(ImageSource source) {
        this.componentTypes.add(Image.class);
        if (this.image != null) {
            this.image.source(source);
        } else {
            this.image = Image.create().source(source).build();
        }
        return this;
    }

    public ComponentBuilder image(String s) {
        image(ImageSource.of(s));
        return this;
    }

    public ComponentBuilder decoration(DecorationBuilder builder) {
        componentTypes.add(Decoration.class);
        this.decoration = builder.build();
        return this;
    }

    /**
     * Uses a node size of 1.0. Unlike link(Color, Color), this always builds a new Node and
     * discards any earlier node settings.
     */
    public ComponentBuilder node(Color color) {
        return node(color, 1.0f);
    }

    public ComponentBuilder node(Color color, float size) {
        componentTypes.add(Node.class);
        this.node = Node.create()
            .link(color)
            .size(size)
            .build();
        return this;
    }

    // Resizes the bounds to the measured size of the text at its scale.
    private ComponentBuilder fitToText() {
        if (text != null) {
            float scale = text.scale();
            text.scale(scale);
            Font font = text.font();
            // Because this goes through size(), any x and y from earlier bounds calls are lost
            // whenever fitting is on.
            size(scale * font.width(text.displayText(), text.style()),
                scale * font.height(text.style()));
        }
        return this;
    }

    public ComponentBuilder text(TextBuilder builder) {
        return text(builder, true);
    }

    /**
     * Content built this way is passed through TextFormatter before any fitting, so the bounds
     * measure the formatted string. The String overloads skip this step.
     */
    public ComponentBuilder text(TextBuilder builder, boolean fit) {
        componentTypes.add(Text.class);
        this.text = builder.build();
        if (text.content() != null) {
            text.content(TextFormatter.format(text.content()));
        }
        if (fit) {
            return fitToText();
        }
        return this;
    }

    public ComponentBuilder text(String s) {
        return text(s, true);
    }

    public ComponentBuilder text(String s, boolean fit) {
        componentTypes.add(Text.class);
        // Keeps the existing Text, with its scale, font and style, and only swaps the content, so
        // the fit is measured with those same settings.
        if (text != null) {
            text.content(s);
        } else {
            this.text = Text.create().content(s).build();
        }
        if (fit) {
            return fitToText();
        }
        return this;
    }

    public ComponentBuilder label(LabelBuilder builder) {
        componentTypes.add(Label.class);
        this.label = builder.build();
        return this;
    }

    public ComponentBuilder label(LabelBuilder builder, TextBuilder textBuilder) {
        componentTypes.add(Label.class);
        this.label = builder.text(textBuilder.build())
            .build();
        return this;
    }

    /**
     * Fills in fixed defaults: the default text style, the preset text color, alignment on, size
     * 10 and height 16. The passed string is used unformatted.
     */
    public ComponentBuilder label(String s) {
        componentTypes.add(Label.class);
        this.label = Label.create()
            .style(TextStyles.DEFAULT)
            .color(Presets.TEXT_COLOR)
            .text(Text.create().content(s).build())
            .align(true)
            .size(10f)
            .height(16f)
            .build();
        return this;
    }

    public ComponentBuilder label(TextBuilder textBuilder) {
        componentTypes.add(Label.class);
        this.label = Label.create()
            .style(TextStyles.DEFAULT)
            .color(Presets.TEXT_COLOR)
            .text(textBuilder.build())
            .align(true)
            .size(10f)
            .height(16f)
            .build();
        return this;
    }

    /**
     * Only stores the color. It does not add anything to componentTypes.
     */
    public ComponentBuilder setColor(Color color) {
        this.color = color;
        return this;
    }

    /**
     * Consumers are only collected here; this class never calls them.
     */
    public ComponentBuilder consumers(Consumer<ComponentBuilder> consumer) {
        consumers.add(consumer);
        return this;
    }

    /**
     * Builds each child at call time, in argument order, and appends the resulting elements to
     * items. An empty call adds nothing.
     */
    public ComponentBuilder addItems(ComponentBuilder... builders) {
        for (ComponentBuilder builder : builders) {
            this.items.add(builder.build());
        }
        return this;
    }

    public ComponentBuilder handler(Class<? extends Event> c, Consumer<? extends Event> consumer) {
        handlers.put(c, consumer);
        return this;
    }

    public ComponentBuilder uuid(String s) {
        uuid = s;
        return this;
    }

}
