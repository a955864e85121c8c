/*
 * Forwards network values to an entity's state. Each method gets the wrapper from the holder. If
 * the wrapper is non-null and its state implements EntityMessageState, it calls handle or callback
 * with the wrapper, the holder's entityId, the holder and the value. Otherwise the call does
 * nothing. The int and boolean overloads differ only in the value passed.
 */
package gui;

public class EntityUtil {

    public static void handleMessage(MovingEntityHolder holder, int bar) {
        EntityWrapper wrapper = holder.getEntity();
        // getEntityState is called twice, once for the check and once for the cast, and the
        // instanceof test also rejects a null state.
        if (wrapper != null && wrapper.getEntityState() instanceof EntityMessageState) {
            ((EntityMessageState)wrapper.getEntityState()).handle(wrapper, holder.entityId, holder, bar);
        }
    }

    public static void handleMessage(MovingEntityHolder holder, boolean flagOne) {
        EntityWrapper wrapper = holder.getEntity();
        if (wrapper != null && wrapper.getEntityState() instanceof EntityMessageState) {
            ((EntityMessageState)wrapper.getEntityState()).handle(wrapper, holder.entityId, holder, flagOne);
        }
    }

    public static void callback(MovingEntityHolder holder, int bar) {
        EntityWrapper wrapper = holder.getEntity();
        if (wrapper != null && wrapper.getEntityState() instanceof EntityMessageState) {
            ((EntityMessageState)wrapper.getEntityState()).callback(wrapper, holder.entityId, holder, bar);
        }
    }

    public static void callback(MovingEntityHolder holder, boolean flagOne) {
        EntityWrapper wrapper = holder.getEntity();
        if (wrapper != null && wrapper.getEntityState() instanceof EntityMessageState) {
            ((EntityMessageState)wrapper.getEntityState()).callback(wrapper, holder.entityId, holder, flagOne);
        }
    }
}
