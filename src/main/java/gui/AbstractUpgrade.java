package gui;

public abstract class AbstractUpgrade
{
	public final int weight;
	public final Class<?> handler;
	public final Class<?> target;
	public String name;

	public AbstractUpgrade( int weight, Class<?> handler, Class<?> target )
	{
		this.weight = weight;
		this.handler = handler;
		this.target = target;
	}

	public AbstractUpgrade setName( String name )
	{
		this.name = name;
		return this;
	}

	public abstract int getBaseValue( int i );

	public abstract int getMaxValue( int i );

	public abstract int getMaxLevel();
}
