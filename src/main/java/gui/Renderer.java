package gui;

public interface Renderer {
  /**
   * Takes double coordinates plus scale and an extra parameter; drawCanvasFloat takes float
   * coordinates only.
   */
  public void drawCanvas(Canvas canvas, double x, double y, double z, float scale, float param);
  
  public void drawCanvasFloat(Canvas canvas, float x, float y, float z);
  
  public void setColor(Color color);
  
  public void drawPoint(Canvas canvas, double x, double y, double z);
  
  public void drawShape(ActionResult shape, double x, double y, double z);
  
  public Vector getVector();
  
  public Shape getPoint();
  
  public Shape getTransform();
  
  public Shape getFill();
  
  public Shape[] getShapes();
}
