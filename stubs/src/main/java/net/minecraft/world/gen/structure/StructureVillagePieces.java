// Stand-in for Minecraft's StructureVillagePieces (net.minecraft.world.gen.structure): the pieces of a
// village; here the piece base and the start piece as types with their constructors. No village is
// generated.
package net.minecraft.world.gen.structure;

public class StructureVillagePieces {

    public abstract static class Village extends StructureComponent {
        protected Village() {
        }

        protected Village(Start start, int componentType) {
            super(componentType);
        }
    }

    /** The piece a village begins with. */
    public abstract static class Start extends Village {
    }
}
