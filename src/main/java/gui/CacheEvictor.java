/*
 * Advances every registered timer once and then unregisters the ones that report finished, working
 * on ComponentRegistry's shared static map. Finished timers are only collected in the first pass
 * and removed in the second, so nothing is taken out of the registry while it is being walked.
 */
package gui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class CacheEvictor {

    public void collectExpired(float partialTicks) {
        List<Entry<Entity, String>> labelsToUnregister = new ArrayList<>();
        // Iterating a copy of the entry set keeps the walk valid even if an update adds or removes
        // entities in the live map.
        Set<Entry<Entity, Map<String, Tween<?>>>> entries = new HashSet<Entry<Entity, Map<String, Tween<?>>>>(ComponentRegistry.timersByEntity.entrySet());
        for(Entry<Entity, Map<String, Tween<?>>> componentsForEntity : entries){
            Entity entity = componentsForEntity.getKey();
            List<Tween<?>> timersCopy = new ArrayList<Tween<?>>(componentsForEntity.getValue().values());
            for(Tween<?> timer : timersCopy){
                timer.update();
                if (timer.isFinished()) {
                    labelsToUnregister.add(new AbstractMap.SimpleEntry<Entity, String>(entity, timer.getLabel()));
                }
            }
        }
        for(Entry<Entity, String> unregister : labelsToUnregister){
            Map<String, Tween<?>> entityComponents = ComponentRegistry.componentsOf(unregister.getKey());
            // The label may have been re-registered with a new timer since collection, so the
            // finish check is repeated before removing.
            Tween<?> timer = entityComponents.getOrDefault(unregister.getValue(), null);
            if(timer != null && timer.isFinished()){
                ComponentRegistry.removeComponent(unregister.getKey(), unregister.getValue());
            }
        }
    }
}
