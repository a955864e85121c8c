package gui;

/** What the skeleton renderer locks while it draws the physics objects. */
public class RenderLock {
}
