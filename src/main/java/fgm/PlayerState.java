package fgm;

/**
 * The client player's position at the previous and at the current tick, from which
 * MainClientProxy.computePosition interpolates; made by MainClientProxy.registerClient while no
 * world is loaded. camera is the view it belongs to (none until set).
 */
public class PlayerState {
   public Object camera;
   public float prevX;
   public float prevY;
   public float prevZ;
   public float x;
   public float y;
   public float z;
}
