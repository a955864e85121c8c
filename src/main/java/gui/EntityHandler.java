package gui;

/**
 * Hooks for collision, spawn and update events; implementers supply each response.
 */
public interface EntityHandler{
	
	public void onCollide(Entity a,Entity b);
	
	public void onSpawn(Spawnable as);
	
	public void update();

}
