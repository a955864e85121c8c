package gui;

import com.google.gson.JsonElement;

/**
 * Holds a JsonElement.
 */
public interface JsonStore {
    /** Set Json object. */
    public abstract void setJson(JsonElement json);

    /** Return Json object. */
    public abstract JsonElement getJson();
}
