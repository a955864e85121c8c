/*
 * Maps FIRST and SECOND to the mode with id 52, and every other mode to id 56.
 */
package gui;

public class ModeResolver implements ModeChooser
{
	@Override
	public Mode selectMode(Mode mode)
	{
		int id = mode.id;
		int newId;
		
		if(mode.equals(Mode.FIRST) || mode.equals(Mode.SECOND))
		{
			newId = 52;
		}
		else
		{
			newId = 56;
		}
		
		return Mode.fromId(newId);
	}
}
