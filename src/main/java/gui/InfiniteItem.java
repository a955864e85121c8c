/*
 * Single-level upgrade named "infinite" whose value starts at 20 and caps at 50 for any index.
 */
package gui;

public class InfiniteItem extends AbstractUpgrade
{
	public InfiniteItem()
	{
		super( 3, UpgradeHandler.class, UpgradeTarget.class );
		setName( "infinite" );
	}

	@Override
	public int getBaseValue( int i )
	{
		return 20;
	}

	@Override
	public int getMaxValue( int i )
	{
		return 50;
	}

	@Override
	public int getMaxLevel()
	{
		return 1;
	}
}
