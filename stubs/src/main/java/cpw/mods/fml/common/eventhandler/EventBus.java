// Stand-in for FML's cpw.mods.fml.common.eventhandler.EventBus: registered objects' @SubscribeEvent methods
// receive the posted events of their parameter's type, by priority, and skip canceled events.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> type;
        final SubscribeEvent info;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.type = method.getParameterTypes()[0];
            this.info = method.getAnnotation(SubscribeEvent.class);
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();

    /** Registers the object's handler methods (its own and its superclasses'). */
    public void register(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterTypes().length != 1
                        || !Event.class.isAssignableFrom(m.getParameterTypes()[0]) || Modifier.isStatic(m.getModifiers())) {
                    continue;
                }
                m.setAccessible(true);
                Listener l = new Listener(target, m);
                int at = 0;
                while (at < listeners.size() && listeners.get(at).info.priority().compareTo(l.info.priority()) <= 0) {
                    at++;
                }
                listeners.add(at, l);
            }
        }
    }

    /** Returns whether the event was canceled. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<Listener>(listeners)) {
            if (!l.type.isInstance(event) || (event.isCanceled() && !l.info.receiveCanceled())) {
                continue;
            }
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
