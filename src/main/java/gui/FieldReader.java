package gui;

import java.lang.reflect.Field;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Reads a field of an object by its name, looked for in the given class and its superclasses. */
public final class FieldReader {
    private FieldReader() {
    }

    /** The value read: null when the class has no such field. */
    @Getter
    @AllArgsConstructor
    public static class FieldValue {
        private final Object value;
    }

    public static FieldValue read(Class<?> type, Object instance, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return new FieldValue(field.get(instance));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return new FieldValue(null);
    }
}
