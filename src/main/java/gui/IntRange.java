/*
 * Inclusive integer range; both ends count as inside.
 */
package gui;

public class IntRange
{
	private int min, max;
	
	public IntRange(int min, int max)
	{
		// Bounds are sorted, so IntRange(5, 2) stores min 2, max 5.
		this.min = Math.min(min, max);
		this.max = Math.max(min, max);
	}
	
	public boolean contains(int value)
	{
		if(value < min)
			return false;
		return value <= max;
	}
	
	public int getMin()
	{
		return min;
	}
	
	public int getMax()
	{
		return max;
	}
	
	@Override
	public String toString()
	{
		return "min: " + min + ", max: " + max; 
	}
}
