// Stand-in for Minecraft's RenderPlayer: the renderer of players (type only; the events hand it on).
package net.minecraft.client.renderer.entity;

public abstract class RenderPlayer extends Render {
}
