package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * One value of a kit, under the name of its item attribute (ArmorAttribute, ItemAttribute, ...).
 */
@Setter
public class KitParameter {
    @Getter
    private String name;
    private Object value;

    public KitParameter() {
    }

    /** A value of the attribute's type under its name (the type registered as setEntry does). */
    public KitParameter(NamedType entry, String name, Object value) {
        if (entry != null) setEntry(entry);
        this.name = name;
        this.value = value;
    }

    /**
     * The value as its attribute's type (the NamedType registered under this name in
     * CallbackRegistry.namedTypes): a kit read from JSON holds every number as a Double, while
     * its readers cast to the attribute's Float or Integer. A name with no registered type gives
     * the value as it is.
     */
    /**
     * The attribute the value is of: its type is registered under the name in
     * CallbackRegistry.namedTypes unless one already is, so that getValue gives the value as it.
     */
    public void setEntry(NamedType entry) {
        CallbackRegistry.namedTypes.putIfAbsent(entry.getName(), entry);
    }

    public Object getValue() {
        NamedType type = CallbackRegistry.namedTypes.get(name);
        if (type == null || !(value instanceof Number)) return value;
        Number number = (Number) value;
        if (type.getType() == Float.class) return number.floatValue();
        if (type.getType() == Integer.class) return number.intValue();
        if (type.getType() == Double.class) return number.doubleValue();
        return value;
    }
}
