package gui;

/** The scene a frame of physics objects is drawn in (SkeletonRenderer.renderScene). */
public class SceneGraph {
}
