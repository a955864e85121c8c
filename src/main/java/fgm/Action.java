package fgm;

import java.util.function.Consumer;

import gui.Component;
import lombok.Getter;

/** What an element does when it is used: run(context) hands the context to the consumer. */
@Getter
public class Action implements Component {
    private Consumer<ActionContext> consumer;

    public static ActionBuilder create() {
        return new ActionBuilder();
    }

    void consume(Consumer<ActionContext> consumer) {
        this.consumer = consumer;
    }

    public void run(ActionContext context) {
        if (consumer != null) {
            consumer.accept(context);
        }
    }
}
