package fgm;

/**
 * A model that ResourceCache keeps by name once loaded from its .obj file: bind() draws it with
 * its own textures, loadObj(shader) with the named shader. The model loader puts them in
 * ResourceCache.loaded when it takes a request of LoadQueue.pending.
 */
public interface LoadedModel {

    void bind();

    void loadObj(String shader);
}
