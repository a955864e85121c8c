package gui;

/**
 * Something an editor edits through a renderer (gui/PacketMessageHandler hands the renderer the
 * target the server names).
 */
public interface RendererHolder {
	Object getRenderer();
}
