/*
 * Declares callbacks an implementer receives for a particle's spawn, state changes, events,
 * client-side rendering, removal and reset.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public interface ParticleListener2
{
	void onSpawn(ParticleState particle);

	ParticleState onStateChange();

	ParticleEvent onEvent(ParticleState particle);

	/**
	 * Forge strips this method outside the client, so server code must not call it.
	 */
	@SideOnly(Side.CLIENT)
	void onRender(ParticleEvent event);

	void onRemove(ParticleSource reason);

	void onReset(ParticleListenerData original);
}
