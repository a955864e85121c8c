// Stand-in for Minecraft's ISoundEventAccessor (net.minecraft.client.audio): a weighted choice of a sound event.
package net.minecraft.client.audio;

public interface ISoundEventAccessor {
    int getWeight();

    Object func_148720_g();
}
