// Stand-in for Minecraft's SoundPoolEntry (net.minecraft.client.audio): one sound file of a sound event.
package net.minecraft.client.audio;

public class SoundPoolEntry {

    public SoundPoolEntry(SoundPoolEntry other) {
    }
}
