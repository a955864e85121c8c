// Stand-in for Minecraft's HoverEvent (net.minecraft.event): what hovering over a piece of chat text
// shows, held by a ChatStyle. Only the type is used here.
package net.minecraft.event;

public class HoverEvent {
}
