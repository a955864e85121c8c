package gui;

import lombok.Getter;

/**
 * A component that knows the scene entity it belongs to.
 */
public abstract class ComponentBase implements Component {
    @Getter
    private final Entity owner;

    protected ComponentBase(Entity owner) {
        this.owner = owner;
    }
}
