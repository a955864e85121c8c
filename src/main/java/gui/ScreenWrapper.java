package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Wrapper around a Screen, for the purpose of decoration via Decorator pattern
 *
 *
 */
public class ScreenWrapper extends BaseScreen
{
	private static final String CLASS_ID = "CL_00000584";

	/**
	 * Real Screen that is wrapped
	 */
	private final BaseScreen wrapped;

	/**
	 * Constructor
	 *
	 * @param screen
	 */
	public ScreenWrapper(BaseScreen screen)
	{
		// Getters that return BaseScreen state delegate below, so the base state set up here is
		// not what callers of those getters see.
		super();
		// Only the reference is stored, so every getter reports the wrapped screen's current
		// state. A null screen is accepted here, but then each getter throws NullPointerException.
		this.wrapped = screen;
	}

	/* (non-Javadoc)
	 * @see gui.BaseScreen#getProxies()
	 */
	@Override
	public ProxyList getProxies()
	{
		// The wrapper holds no copy of any value, so reads through it never go stale.
		return this.wrapped.getProxies();
	}

	/* (non-Javadoc)
	 * @see gui.BaseScreen#setProxies(gui.ProxyList)
	 */
	@Override
	public ProxyList setProxies(ProxyList newProxies)
	{
		// Unlike every other setter in this class, this one is forwarded, so replacing proxies
		// through the wrapper changes the wrapped screen, and the result comes from it.
		return this.wrapped.setProxies(newProxies);
	}

	/* (non-Javadoc)
	 * @see gui.BaseScreen#getTicks()
	 */
	@Override
	public long getTicks()
	{
		return this.wrapped.getTicks();
	}

	/* (non-Javadoc)
	 * @see gui.BaseScreen#getMode()
	 */
	@Override
	public int getMode()
	{
		return this.wrapped.getMode();
	}

	/* (non-Javadoc)
	 * @see gui.BaseScreen#getLevel()
	 */
	@Override
	public int getLevel()
	{
		return this.wrapped.getLevel();
	}

	/**
	 * @see gui.BaseScreen#getCount()
	 */
	@Override
	public int getCount()
	{
		return this.wrapped.getCount();
	}

	/**
	 * @see gui.BaseScreen#getDuration()
	 */
	@Override
	public long getDuration()
	{
		return this.wrapped.getDuration();
	}

	/**
	 * @see gui.BaseScreen#getStartTime()
	 */
	@Override
	public long getStartTime()
	{
		return this.wrapped.getStartTime();
	}

	/**
	 * @see gui.BaseScreen#getCooldown()
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public long getCooldown()
	{
		// Client-only like the method it forwards to. On a dedicated server it is stripped, so
		// server code must not call it.
		return this.wrapped.getCooldown();
	}

	/**
	 * @see gui.BaseScreen#getSettings()
	 */
	@Override
	public ProxyList getSettings()
	{
		return this.wrapped.getSettings();
	}

	/**
	 * @see gui.BaseScreen#getSize()
	 */
	@Override
	public int getSize()
	{
		return this.wrapped.getSize();
	}

	/**
	 * @see gui.BaseScreen#getName()
	 */
	@Override
	public String getName()
	{
		return this.wrapped.getName();
	}

	/**
	 * @see gui.BaseScreen#getLimit()
	 */
	@Override
	public int getLimit()
	{
		return this.wrapped.getLimit();
	}

	/**
	 * @see gui.BaseScreen#getDelay()
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public long getDelay()
	{
		return this.wrapped.getDelay();
	}

	/**
	 * @see gui.BaseScreen#isActive()
	 */
	@Override
	public boolean isActive()
	{
		return this.wrapped.isActive();
	}

	/**
	 * @see gui.BaseScreen#getOffset()
	 */
	@Override
	public int getOffset()
	{
		return this.wrapped.getOffset();
	}

	/**
	 * @see gui.BaseScreen#isFeatureEnabled()
	 */
	@Override
	public boolean isFeatureEnabled()
	{
		return this.wrapped.isFeatureEnabled();
	}

	/**
	 * @see gui.BaseScreen#getSnapshot()
	 */
	@Override
	public Snapshot getSnapshot()
	{
		return this.wrapped.getSnapshot();
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setMode(int)
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void setMode(int mode)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setLevel(int)
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void setLevel(int level)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setTicks(long)
	 */
	@Override
	public void setTicks(long updated)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setCount(int)
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void setCount(int count)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setDuration(long)
	 */
	@Override
	public void setDuration(long duration)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setPosition(int, int, int)
	 */
	@Override
	public void setPosition(int index, int max, int width)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setName(java.lang.String)
	 */
	@Override
	public void setName(String name)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setSize(int)
	 */
	@Override
	public void setSize(int size)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setFlag(boolean)
	 */
	@Override
	public void setFlag(boolean mode)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setLimit(int)
	 */
	@Override
	public void setLimit(int limit)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setDelay(int)
	 */
	@Override
	public void setDelay(int delay)
	{
	}

	/**
	 * @see gui.BaseScreen#isReady()
	 */
	@Override
	public boolean isReady()
	{
		return this.wrapped.isReady();
	}

	/**
	 * @see gui.BaseScreen#isVisible()
	 */
	@Override
	public boolean isVisible()
	{
		return this.wrapped.isVisible();
	}

	/**
	 * @see gui.BaseScreen#getHistory()
	 */
	@Override
	public History getHistory()
	{
		// History can be read through the wrapper, but setHistory below ignores its argument.
		// Changes must go to the wrapped screen directly.
		return this.wrapped.getHistory();
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setHistory(gui.History)
	 */
	@Override
	public void setHistory(History next)
	{
	}

	/**
	 * @see gui.BaseScreen#isLocked()
	 */
	@Override
	public boolean isLocked()
	{
		// The lock state is forwarded for reading only, because setLocked below does nothing.
		return this.wrapped.isLocked();
	}

	/**
	 * @see gui.BaseScreen#isPaused()
	 */
	@Override
	public boolean isPaused()
	{
		return this.wrapped.isPaused();
	}

	/**
	 * @see gui.BaseScreen#getPriority()
	 */
	@Override
	public int getPriority()
	{
		return this.wrapped.getPriority();
	}

	/**
	 * Not supported
	 * @see gui.BaseScreen#setLocked(boolean)
	 */
	@Override
	public void setLocked(boolean locked)
	{
	}

	/**
	 * @see gui.BaseScreen#getBounds()
	 */
	@Override
	public Bounds getBounds()
	{
		return this.wrapped.getBounds();
	}

}
