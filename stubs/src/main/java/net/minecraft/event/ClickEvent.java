// Stand-in for Minecraft's ClickEvent (net.minecraft.event): what a click on a piece of chat text does,
// held by a ChatStyle. Only the type is used here.
package net.minecraft.event;

public class ClickEvent {
}
