// Stand-in for Minecraft's ISound: a sound that the sound handler plays.
package net.minecraft.client.audio;

public interface ISound {

    /** How the volume falls off with distance. */
    enum AttenuationType {
        NONE,
        LINEAR
    }
}
