/*
 * Compiles one display list per source item into a single block of consecutive ids from
 * glGenLists, maps each item name to its id, and replays the lists by name, all together, or all
 * but some names. The single-argument constructor fills listIds first and then copies its values
 * into listIdBuffer, which callAll hands to glCallLists.
 */
package gui;

import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;

/**
 * DisplayListCache compiles one OpenGL display list per item of a source and calls them by name.
 */
public class DisplayListCache implements DisplayListApi {

    public String ModalFlag;
    public IntBuffer listIdBuffer;

    public final Map<String, Integer> listIds;

    /**
     * This constructor compiles nothing, so listIds stays empty and ModalFlag and listIdBuffer
     * stay null.
     */
    public DisplayListCache(DisplayListSource source, boolean autoRegister) {
        this.listIds = new HashMap<>();
    }

    public DisplayListCache(DisplayListSource source) {
        this.listIds = new HashMap<>();
        this.ModalFlag = source.getModalFlag();
        // One glGenLists call reserves a contiguous range; with three items and a first id of 5,
        // the names map to 5, 6 and 7, and a repeated name keeps only its last id.
        int id = GL11.glGenLists(source.items.size());
        for (DisplayListItem item : source.items) {
            GL11.glNewList(id, GL11.GL_COMPILE);
            source.draw(item.name);
            GL11.glEndList();
            this.listIds.put(item.name, id++);
        }
        this.listIdBuffer = buildIdBuffer();
    }

    public IntBuffer buildIdBuffer() {
        // Ids go in HashMap iteration order, not item order; flip sets the limit so glCallLists
        // reads exactly these ids.
        IntBuffer buffer = BufferUtils.createIntBuffer(this.listIds.size());
        for (Integer id : this.listIds.values()) {
            buffer.put(id);
        }
        buffer.flip();
        return buffer;
    }

    @Override
    public String getModalFlag() {
        return this.ModalFlag;
    }

    @Override
    public void callAll() {
        GL11.glCallLists(listIdBuffer);
    }

    @Override
    public void callList(String... names) {
        if (names == null || names.length == 0)
            return;
        for (String name : names)
            callList(name);
    }

    @Override
    public void callList(String name) {
        Integer id = this.listIds.get(name);
        if (id != null)
            GL11.glCallList(id);
    }

    @Override
    public void callAllExcept(String... names) {
        // A null or empty exclusion list calls every list.
        if (names == null || names.length == 0)
            callAll();
        else
            for (Map.Entry<String, Integer> entry : this.listIds.entrySet()) {
                // linear search: the excluded names may come in any order
                if (!Arrays.asList(names).contains(entry.getKey())) {
                    GL11.glCallList(entry.getValue());
                }
            }
    }

}
