package fgm;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of the editor's ImGui windows: the ImGui values its widgets edit (flags, text buffers)
 * kept by key between frames, and the texture preview window it may open.
 */
public abstract class WindowBase {
    private final Map<String, Object> state = new HashMap<>();

    /** The value kept under the key, or null. */
    public Object getState(String key) {
        return state.get(key);
    }

    public void putState(String key, Object value) {
        state.put(key, value);
    }

    /** Drops the value kept under the key. */
    public void removeState(String key) {
        state.remove(key);
    }

    /** A preview window whose open flag is the value kept under "TexturePreview_close". */
    public TexturePreview createPreview() {
        return new TexturePreview(this);
    }
}
