package gui;

/**
 * Storage that holds nothing: reads return 0 and writes are ignored.
 */
public class NoopClanHandler extends ValueStorage
{
	
	public NoopClanHandler()
	{
		super(0, 4);
	}
	
	@Override
	public int get(int x, int y, int z)
	{
		return 0;
	}
	
	/**
	 * Writes are dropped, so get still returns 0 afterwards and isEmpty stays true.
	 */
	@Override
	public void set(int x, int y, int z, int value) {}
	
	@Override
	public int getByIndex(int index)
	{
		return 0;
	}
	
	@Override
	public void setByIndex(int index, int value) {}
	
	@Override
	public boolean isEmpty()
	{
		return true;
	}
}
