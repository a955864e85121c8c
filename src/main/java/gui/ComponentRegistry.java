/*
 * Keeps a static, per-entity table of labelled Tween timers and handles their lifecycle. register,
 * which every createTimer overload ends in, replaces any timer under the same entity and label,
 * starts the new one and runs its first update at once. removeComponent is the single removal path
 * that disposes a timer. It also drops an entity's map once the map becomes empty.
 */
package gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class ComponentRegistry {
    /**
     * Shared by every caller; an entity key maps to its timers keyed by label, and a label is
     * unique per entity.
     */
    public static final HashMap<Entity, Map<String, Tween<?>>> timersByEntity =
            new HashMap<Entity, Map<String, Tween<?>>>();

    public static <T extends Entity> Tween<T> register(Tween<T> timer){
        // The old timer under this label goes through removeComponent, so it is disposed before
        // the replacement is stored.
        if(hasTimer(timer.getTarget(), timer.getLabel())) removeTimer(timer.getTarget(), timer.getLabel());
        Map<String, Tween<?>> components = componentsOf(timer.getTarget());

        timer.notifyStart();
        components.put(timer.getLabel(), timer);
        // One update right after insertion applies the timer's starting state immediately rather
        // than on the next sweep.
        timer.update();

        return timer;
    }

    public static <T extends Entity> Tween<T> createTimer(T entity, String label, double milliseconds, double start, Function<Double, Double> easing,
                                                      BiConsumer<T, Double> elapsed){
        return register(new Tween<T> (entity, label, milliseconds, start, easing, elapsed));
    }

    public static <T extends Entity> Tween<T> createTimer(T entity, String label, double milliseconds, Function<Double, Double> easing,
                                                                                BiConsumer<T, Double> elapsed){
        // The start value defaults to 0.0.
        return createTimer(entity, label, milliseconds, 0.0, easing, elapsed);
    }

    public static <T extends Entity> Tween<T> createTimer(T entity, String label, double milliseconds, double start, BiConsumer<T, Double> elapsed){
        // The easing defaults to AnimationUtil.LINEAR.
        return createTimer(entity, label, milliseconds, start, AnimationUtil.LINEAR, elapsed);
    }

    public static <T extends Entity> Tween<T> createTimer(T entity, String label, double milliseconds, BiConsumer<T, Double> elapsed){
        return createTimer(entity, label, milliseconds, AnimationUtil.LINEAR, elapsed);
    }

    public static void removeTimer(Entity entity, String label){
        removeComponent(entity, label);
    }

    public static void removeAllTimers(Entity entity){
        // Removes the entity's whole label map in one step.
        timersByEntity.remove(entity);
    }

    public static boolean hasTimer(Entity entity, String label){
        Map<String, Tween<?>> components = timersByEntity.getOrDefault(entity, null);
        return components != null && components.containsKey(label);
    }

    /**
     * Lookup with a side effect: an absent entity gets a fresh empty map stored for it, so the
     * returned map is always live and non-null.
     */
    public static Map<String, Tween<?>> componentsOf(Entity entity){
        Map<String, Tween<?>> components = timersByEntity.getOrDefault(entity, null);
        if(components == null){
            components = new HashMap<String, Tween<?>>();
            timersByEntity.put(entity, components);
        }

        return components;
    }

    public static void removeComponent(Entity entity, String label){
        Map<String, Tween<?>> components = timersByEntity.getOrDefault(entity, null);
        if(components != null && components.containsKey(label)){
            Tween<?> timer = components.remove(label);
            // Pruning empty maps means that hasTimer and later sweeps skip entities with no timers
            // left.
            if(components.isEmpty()){
                timersByEntity.remove(entity);
            }
            // Dispose runs only after the timer is out of the map.
            timer.dispose();
        }
    }
}
