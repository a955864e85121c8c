// Stand-in for Minecraft's EffectRenderer (net.minecraft.client.particle): the client's particle manager; it
// holds and draws no particles.
package net.minecraft.client.particle;

public class EffectRenderer {
}
