package gui;

/**
 * A texture asked for by name: ready once it is loaded and bound (DecalBuffers.loadRequestedTexture).
 */
public class TextureRequest {
	private boolean ready;

	public void setReady(boolean ready) {
		this.ready = ready;
	}
}
