package gui;

/**
 * Something an editor edits through a renderer (gui/ClientMessageHandler11 hands the renderer the
 * target the server names).
 */
public interface RendererHolder {
	Object getRenderer();
}
