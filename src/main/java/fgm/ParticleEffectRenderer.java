package fgm;

import gui.RenderContext;

/**
 * The render context of a particle layer (fgm.ClientProxy gives each layer its own): the GL
 * texture the layer draws from, which the layer's state sets.
 */
public class ParticleEffectRenderer extends RenderContext {
}
