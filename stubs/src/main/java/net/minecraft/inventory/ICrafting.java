// Stand-in for Minecraft's ICrafting (net.minecraft.inventory): who watches a container and is
// told of its changes.
package net.minecraft.inventory;

public interface ICrafting {
    void sendProgressBarUpdate(Container container, int id, int value);
}
