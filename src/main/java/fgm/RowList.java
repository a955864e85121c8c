/*
 * Named list node in JSON-to-NBT parsing. It keeps child nodes and turns them into an NBTTagList
 * in stored order.
 */
package fgm;

import java.util.ArrayList;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagList;

class RowList extends JsonToNBT.Any {
    protected ArrayList items = new ArrayList();
    private static final String CLASS_ID = "CL_00001235";

    public RowList(String name) {
        // The inherited field holds the node's name.
        this.field_150490_a = name;
    }

    @Override
    public NBTBase func_150489_a() {
        NBTTagList copy = new NBTTagList();
        // Raw list: a non-Any item throws ClassCastException here.
        for (JsonToNBT.Any entry : (ArrayList<JsonToNBT.Any>) this.items) {
            // Each child builds its own tag, so nesting recurses, and no items gives an empty
            // list.
            copy.appendTag(entry.func_150489_a());
        }
        return copy;
    }
}
