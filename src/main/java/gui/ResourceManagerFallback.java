package gui;

import com.google.common.collect.Lists;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lombok.Generated;
import lombok.SneakyThrows;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleResource;
import net.minecraft.client.resources.data.IMetadataSerializer;

@SuppressWarnings("rawtypes")
@SideOnly(Side.CLIENT)
public class ResourceManagerFallback implements IResourceManager
{
	protected final List resourcePacks;
	private final IMetadataSerializer fallbackPack;
	private static final String CLASS_ID = "CL_00001074";

	public ResourceManagerFallback(IMetadataSerializer pack)
	{
		this.resourcePacks = new ArrayList<>();
		this.fallbackPack = pack;
	}

	public void addResourcePack(ResourcePack pack)
	{
		this.resourcePacks.add(pack);
	}

	@Override
	public Set getResourceDomains()
	{
		return null;
	}

	@Override
	@SneakyThrows
	public SimpleResource getResource(ResourceLocation location) {
		ResourcePack metaPack = null;
		ResourceLocation metaLocation = null;
		
		metaLocation = getMetadataLocation(location);
		for (int i = this.resourcePacks.size() - 1; i >= 0; --i)
		{
			ResourcePack pack = (ResourcePack) this.resourcePacks.get(i);
			if (metaPack == null && pack.resourceExists(metaLocation))
			{
				metaPack = pack;
			}

			if (pack.resourceExists(location))
			{
				InputStream stream = null;
				if (metaPack != null)
				{
					stream = metaPack.getInputStream(metaLocation);
				}

				return new SimpleResource(location, pack.getInputStream(location), stream, this.fallbackPack);
			}
		}
		
		String s = location.getPath();
		if (s != null && s.endsWith(".png") && s.contains("textures/")) {
			return new SimpleResource(missingTexture.getLocation(), missingTexture.getInputStream(), null, this.fallbackPack);
		} else {
			throw new FileNotFoundException(location.toString());
		}
	}

	ResourcePath missingTexture = new ResourcePath("missingtex.png");
	
	@Override
	@SneakyThrows
	public List getAllResources(ResourceLocation location)
	{
		ArrayList list = Lists.newArrayList();
		ResourceLocation metaLocation = getMetadataLocation(location);

		for (ResourcePack pack : (List<ResourcePack>)this.resourcePacks)
		{
			if (pack.resourceExists(location))
			{
				InputStream stream = pack.resourceExists(metaLocation) ? pack.getInputStream(metaLocation) : null;
				list.add(new SimpleResource(location, pack.getInputStream(location), stream, this.fallbackPack));
			}
		}

		if (list.isEmpty())
		{
			throw new FileNotFoundException(location.toString());
		}
		else
		{
			return list;
		}
	}

	static ResourceLocation getMetadataLocation(ResourceLocation location)
	{
		return new ResourceLocation(location.getDomain(), location.getPath() + ".mcmeta");
	}

	@Generated
	public List getResourcePacks() {
		return this.resourcePacks;
	}
}
