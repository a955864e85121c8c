package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;

/**
 * Wrapper around a Screen, for the purpose of decoration via Decorator pattern
 *
 *
 */
public class ScreenWrapper extends WorldInfo
{
	private static final String CLASS_ID = "CL_00000584";

	/**
	 * Real Screen that is wrapped
	 */
	private final WorldInfo wrapped;

	/**
	 * Constructor
	 *
	 * @param info
	 */
	public ScreenWrapper(WorldInfo info)
	{
		// Getters that return WorldInfo state delegate below, so the base state set up here is
		// not what callers of those getters see.
		super();
		// Only the reference is stored, so every getter reports the wrapped screen's current
		// state. A null info is accepted here, but then each getter throws NullPointerException.
		this.wrapped = info;
	}

	/* (non-Javadoc)
	 * @see net.minecraft.world.storage.WorldInfo#getNBTTagCompound()
	 */
	@Override
	public NBTTagCompound getNBTTagCompound()
	{
		// The wrapper holds no copy of any value, so reads through it never go stale.
		return this.wrapped.getNBTTagCompound();
	}

	/* (non-Javadoc)
	 * @see net.minecraft.world.storage.WorldInfo#cloneNBTCompound(net.minecraft.nbt.NBTTagCompound)
	 */
	@Override
	public NBTTagCompound cloneNBTCompound(NBTTagCompound tag)
	{
		// Unlike every other setter in this class, this one is forwarded, so a tag passed
		// through the wrapper changes the wrapped screen, and the result comes from it.
		return this.wrapped.cloneNBTCompound(tag);
	}

	/* (non-Javadoc)
	 * @see net.minecraft.world.storage.WorldInfo#getSeed()
	 */
	@Override
	public long getSeed()
	{
		return this.wrapped.getSeed();
	}

	/* (non-Javadoc)
	 * @see net.minecraft.world.storage.WorldInfo#getSpawnX()
	 */
	@Override
	public int getSpawnX()
	{
		return this.wrapped.getSpawnX();
	}

	/* (non-Javadoc)
	 * @see net.minecraft.world.storage.WorldInfo#getSpawnY()
	 */
	@Override
	public int getSpawnY()
	{
		return this.wrapped.getSpawnY();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getSpawnZ()
	 */
	@Override
	public int getSpawnZ()
	{
		return this.wrapped.getSpawnZ();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getWorldTotalTime()
	 */
	@Override
	public long getWorldTotalTime()
	{
		return this.wrapped.getWorldTotalTime();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getWorldTime()
	 */
	@Override
	public long getWorldTime()
	{
		return this.wrapped.getWorldTime();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getSizeOnDisk()
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public long getSizeOnDisk()
	{
		// Client-only like the method it forwards to. On a dedicated server it is stripped, so
		// server code must not call it.
		return this.wrapped.getSizeOnDisk();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getPlayerNBTTagCompound()
	 */
	@Override
	public NBTTagCompound getPlayerNBTTagCompound()
	{
		return this.wrapped.getPlayerNBTTagCompound();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getVanillaDimension()
	 */
	@Override
	public int getVanillaDimension()
	{
		return this.wrapped.getVanillaDimension();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getWorldName()
	 */
	@Override
	public String getWorldName()
	{
		return this.wrapped.getWorldName();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getSaveVersion()
	 */
	@Override
	public int getSaveVersion()
	{
		return this.wrapped.getSaveVersion();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getLastTimePlayed()
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public long getLastTimePlayed()
	{
		return this.wrapped.getLastTimePlayed();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#isThundering()
	 */
	@Override
	public boolean isThundering()
	{
		return this.wrapped.isThundering();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getThunderTime()
	 */
	@Override
	public int getThunderTime()
	{
		return this.wrapped.getThunderTime();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#isRaining()
	 */
	@Override
	public boolean isRaining()
	{
		return this.wrapped.isRaining();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getGameType()
	 */
	@Override
	public WorldSettings.GameType getGameType()
	{
		return this.wrapped.getGameType();
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setSpawnX(int)
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void setSpawnX(int x)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setSpawnY(int)
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void setSpawnY(int y)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#incrementTotalWorldTime(long)
	 */
	@Override
	public void incrementTotalWorldTime(long time)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setSpawnZ(int)
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void setSpawnZ(int z)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setWorldTime(long)
	 */
	@Override
	public void setWorldTime(long time)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setSpawnPosition(int, int, int)
	 */
	@Override
	public void setSpawnPosition(int x, int y, int z)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setWorldName(java.lang.String)
	 */
	@Override
	public void setWorldName(String name)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setSaveVersion(int)
	 */
	@Override
	public void setSaveVersion(int version)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setThundering(boolean)
	 */
	@Override
	public void setThundering(boolean thundering)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setThunderTime(int)
	 */
	@Override
	public void setThunderTime(int time)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setRaining(boolean)
	 */
	@Override
	public void setRaining(boolean raining)
	{
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setRainTime(int)
	 */
	@Override
	public void setRainTime(int time)
	{
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#isMapFeaturesEnabled()
	 */
	@Override
	public boolean isMapFeaturesEnabled()
	{
		return this.wrapped.isMapFeaturesEnabled();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#isHardcoreModeEnabled()
	 */
	@Override
	public boolean isHardcoreModeEnabled()
	{
		return this.wrapped.isHardcoreModeEnabled();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getTerrainType()
	 */
	@Override
	public WorldType getTerrainType()
	{
		// WorldType can be read through the wrapper, but setTerrainType below ignores its argument.
		// Changes must go to the wrapped screen directly.
		return this.wrapped.getTerrainType();
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setTerrainType(net.minecraft.world.WorldType)
	 */
	@Override
	public void setTerrainType(WorldType type)
	{
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#areCommandsAllowed()
	 */
	@Override
	public boolean areCommandsAllowed()
	{
		// The lock state is forwarded for reading only, because setServerInitialized below does nothing.
		return this.wrapped.areCommandsAllowed();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#isInitialized()
	 */
	@Override
	public boolean isInitialized()
	{
		return this.wrapped.isInitialized();
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getRainTime()
	 */
	@Override
	public int getRainTime()
	{
		return this.wrapped.getRainTime();
	}

	/**
	 * Not supported
	 * @see net.minecraft.world.storage.WorldInfo#setServerInitialized(boolean)
	 */
	@Override
	public void setServerInitialized(boolean initialized)
	{
	}

	/**
	 * @see net.minecraft.world.storage.WorldInfo#getGameRulesInstance()
	 */
	@Override
	public GameRules getGameRulesInstance()
	{
		return this.wrapped.getGameRulesInstance();
	}

}
