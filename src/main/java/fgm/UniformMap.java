package fgm;

import java.util.HashMap;
import java.util.Map;

/**
 * Values of a shader's uniforms by name, as a render state hands them to an effect.
 */
public class UniformMap {
    private final Map<String, Uniform> values = new HashMap<>();

    public Uniform get(String name) {
        return values.get(name);
    }

    public void put(String name, float value) {
        values.put(name, new Uniform(value));
    }

    /** One uniform's value. */
    public static class Uniform {
        private final Object value;

        public Uniform(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
