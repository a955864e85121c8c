// Stand-in for Minecraft's IUpdatePlayerListBox (net.minecraft.server.gui): something the server
// updates on each of its ticks.
package net.minecraft.server.gui;

public interface IUpdatePlayerListBox {
    void update();
}
