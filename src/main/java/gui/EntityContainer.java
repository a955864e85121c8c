package gui;

import java.util.ArrayList;
import java.util.function.Consumer;

import lombok.Getter;

/**
 * Holds child entities in display order; when this map is itself an Entity, it becomes the owner
 * of what it adds.
 */
public class EntityContainer {

    @Getter private final ArrayList<Entity> entities = new ArrayList<>();

    /** The entities held, as the scene's tree walks them. */
    public ArrayList<Entity> getChildren() {
        return entities;
    }


    /**
     * Like create, but the new entity goes to the front of the list.
     */
    public <T extends Entity> T createFirst(Consumer<T> consumer) {

        try {

            Entity entity = new Entity();

            consumer.accept((T) entity);

            addFirst(entity);

            return (T) entity;

        } catch (Exception e) {

            // If the consumer throws, nothing is added and null is returned.
            e.printStackTrace();

            return null;
        }
    }

    public <T extends Entity> T create(Consumer<T> consumer) {

        try {

            Entity entity = new Entity();

            consumer.accept((T) entity);

            add(entity);

            return (T) entity;
        } catch (Exception e) {

            e.printStackTrace();

            return null;
        }
    }

    public <T extends Entity> void addFirst(T entity) {

        // Owner is set only when this map is an Entity.
        if (this instanceof Entity)
            entity.setOwner((Entity) this);

        entity.setAttached(true);

        entity.setEnabled(true);

        // Index 0 puts it ahead of every existing entity.
        entities.add(0, entity);

    }


    public <T extends Entity> void add(T entity, Consumer<T> consumer) {

        consumer.accept(entity);

        add(entity);

    }

    public <T extends Entity> void add(T entity) {

        if (this instanceof Entity)
            entity.setOwner((Entity) this);

        entity.setAttached(true);

        entity.setEnabled(true);

        entities.add(entity);

    }

    public void clear() {

        entities.clear();

    }

    /** Makes the element the only child, when it is an entity (a builder's element); otherwise none. */
    public void setChildren(Object element) {
        entities.clear();
        if (element instanceof Entity) {
            add((Entity) element);
        }
    }


}
