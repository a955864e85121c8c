package gui;

/**
 * The slot a decal is put in (DecalBuffers.decalSlot); no line reads anything from it.
 */
public class DecalSlot {
}
