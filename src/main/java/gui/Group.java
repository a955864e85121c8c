package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fgm.Texture;

/**
 * A model as the decal renderer draws it (Renderer.findGroup, ModelCache): its meshes, its
 * materials and textures by name, and its main mesh, whose bounds size the model.
 */
public class Group {
	private final List<Mesh> meshes = new ArrayList<>();
	private final Map<String, Material> materials = new HashMap<>();
	private final Map<String, Texture> textures = new HashMap<>();

	public List<Mesh> getMeshes() {
		return meshes;
	}

	/** The first mesh; null for a model without meshes. */
	public Mesh getMesh() {
		return meshes.isEmpty() ? null : meshes.get(0);
	}

	public Map<String, Material> getMaterials() {
		return materials;
	}

	public Map<String, Texture> getTextures() {
		return textures;
	}
}
