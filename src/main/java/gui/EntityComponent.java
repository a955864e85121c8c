/*
 * Component tied to an owning entity, carrying the ComponentMarker type.
 */
package gui;

public class EntityComponent extends ComponentBase implements ComponentMarker {

    public EntityComponent(Entity owner) {
        super(owner);
    }
}
