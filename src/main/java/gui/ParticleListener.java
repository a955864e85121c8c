/*
 * Callback interface taking an integer id and a string payload.
 */
package gui;

public interface ParticleListener
{

	void onAction(int id, String data);


}
