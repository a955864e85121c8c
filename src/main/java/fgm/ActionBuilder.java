package fgm;

import java.util.function.Consumer;

public class ActionBuilder {
    private final Action action = new Action();

    public ActionBuilder consume(Consumer<ActionContext> consumer) {
        action.consume(consumer);
        return this;
    }

    public Action build() {
        return action;
    }
}
