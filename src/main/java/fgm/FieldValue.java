package fgm;

import gui.NamedType;

/** One value of an item kept by the items editor: its field's name, the value, and the field's type. */
public class FieldValue {
    private String name;
    private Object value;
    private NamedType descriptor;

    public String getName() {
        return name;
    }

    /** The name, as the key the editor's inputs are kept under. */
    public String getKey() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** The field the value is of (its name and type). */
    public NamedType getNbtField() {
        return descriptor;
    }

    public void setDescriptor(NamedType descriptor) {
        this.descriptor = descriptor;
    }
}
