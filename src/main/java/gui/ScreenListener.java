package gui;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import imgui.type.ImBoolean;
import imgui.type.ImInt;
import imgui.type.ImString;

/**
 * An imgui editor screen's named inputs (gui/NpcFractionScreen): syncFields takes the screen's own
 * ImString/ImInt/ImBoolean fields in under their field names (more go in under any name, such as
 * "fraction_" + key), and findInput gives the input of a name back, or null.
 */
public interface ScreenListener {
    Map<ScreenListener, Map<String, Object>> INPUTS = Collections.synchronizedMap(new WeakHashMap<ScreenListener, Map<String, Object>>());

    default Map<String, Object> getInputs() {
        synchronized (INPUTS) {
            Map<String, Object> inputs = INPUTS.get(this);
            if (inputs == null) {
                inputs = new HashMap<String, Object>();
                INPUTS.put(this, inputs);
            }
            return inputs;
        }
    }

    default void syncFields() {
        for (Class<?> type = getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Class<?> fieldType = field.getType();
                if (fieldType != ImString.class && fieldType != ImInt.class && fieldType != ImBoolean.class) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null && !getInputs().containsKey(field.getName())) getInputs().put(field.getName(), value);
                } catch (IllegalAccessException e) {
                    // a field that cannot be read is no input
                }
            }
        }
    }

    default Object findInput(String name) {
        return getInputs().get(name);
    }
}
