// Stand-in for Minecraft's JsonToNBT (net.minecraft.nbt): only the base of its parsed nodes, a named
// node that makes its tag.
package net.minecraft.nbt;

public class JsonToNBT {

    public abstract static class Any {
        protected String field_150490_a;

        public abstract NBTBase func_150489_a();
    }
}
