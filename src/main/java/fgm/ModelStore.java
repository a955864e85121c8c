/*
 * Holds one model's GPU-buffered parts, both in load order and by name, and draws them with one
 * indexed-triangle call per part. initialize fills both collections from ModelCache entries while
 * a shared GL context is current. cleanup and clear tear the parts down. The static helpers draw a
 * model held in ModelCache, or, when it is absent, queue one load request in LoadQueue so that at
 * most one model is pending at a time. Counted variants add one to DrawStats.drawCalls per part
 * drawn.
 */
package fgm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.LWJGLException;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.SharedDrawable;
import org.lwjglx.util.vector.Vector3f;
import net.minecraft.util.ResourceLocation;
import gui.ModelBox;
import gui.ModelEntry;

public class ModelStore extends AbstractRenderer
{
	/**
	 * Load order used by the draw-all methods, while partsByName serves single-part draws; only
	 * addPart fills both.
	 */
	protected List<ModelPart> parts = new ArrayList<>();

	private Map<String, ModelPart> partsByName = new HashMap<>();
	private List<ModelEntry> modelNames;
	private @Getter @Setter ModelBox boundingBox;

	private @Getter @Setter Vector3f minPoint;
	private @Getter @Setter Vector3f maxPoint;
	private @Getter @Setter SharedDrawable sharedDrawable;
	
	public ModelStore(String name, ResourceLocation location)
	{
		this.name = name;
		this.location = location;
	}
	
	/**
	 * An unknown part name draws nothing and leaves the context untouched; a known part binds its
	 * own buffers and draws its whole index range from offset 0.
	 */
	public void drawModel(String partName, RenderContext context)
	{
		ModelPart modelPart = partsByName.get(partName);
		if (modelPart != null)
		{
			context.begin();
			modelPart.bindBuffers();
			GL11.glDrawElements(GL11.GL_TRIANGLES, modelPart.getIndexCount(), GL11.GL_UNSIGNED_INT, 0);
			modelPart.unbindBuffers();
		}
	}

	public void drawModelCounted(String partName, RenderContext context)
	{
		ModelPart modelPart = partsByName.get(partName);
		if (modelPart != null)
		{
			context.end();
			modelPart.bindBuffers();
			GL11.glDrawElements(GL11.GL_TRIANGLES, modelPart.getIndexCount(), GL11.GL_UNSIGNED_INT, 0);
			DrawStats.drawCalls++;
			modelPart.unbindBuffers();
		}
	}
	
	public void drawAll(RenderContext context)
	{
		context.begin();
		for (ModelPart modelPart : parts)
		{
			modelPart.bindBuffers();
			GL11.glDrawElements(GL11.GL_TRIANGLES, modelPart.getIndexCount(), GL11.GL_UNSIGNED_INT, 0);
			modelPart.unbindBuffers();
		}
	}

	public void drawAllCounted(RenderContext context)
	{
		context.end();
		for (ModelPart modelPart : parts)
		{
			modelPart.bindBuffers();
			GL11.glDrawElements(GL11.GL_TRIANGLES, modelPart.getIndexCount(), GL11.GL_UNSIGNED_INT, 0);
			DrawStats.drawCalls++;
			modelPart.unbindBuffers();
		}
	}
	
	/**
	 * Touches no RenderContext, so the caller must already have set up render state.
	 */
	public void drawAllParts()
	{
		for (ModelPart modelPart : parts)
		{
			modelPart.bindBuffers();
			GL11.glDrawElements(GL11.GL_TRIANGLES, modelPart.getIndexCount(), GL11.GL_UNSIGNED_INT, 0);
			modelPart.unbindBuffers();
		}
	}

	/**
	 * A repeated name replaces the map entry, but the list keeps both parts, so drawAll draws both
	 * while drawModel reaches only the later one.
	 */
	void addPart(String name, ModelPart part)
	{
		parts.add(part);
		partsByName.put(name, part);
	}

	@Override
	public void initialize()
	{
		try
		{
			// sharedDrawable must be set before this call, because the part buffers are created
			// while its context is current.
			sharedDrawable.makeCurrent();
			try
			{
			
			modelNames = ModelCache.createMinPoint(this);

	        for (ModelEntry entry : modelNames)
	        {
	        	final ModelPart part = ModelCache.getPart(entry);
	        	addPart(entry.getName(), part);
	        }

			}
			finally
			{
				// Runs even if loading throws, and destroys the drawable, so another initialize
				// needs a fresh drawable set first.
				sharedDrawable.releaseContext();
				sharedDrawable.destroy();
			}
		}
		catch (LWJGLException e)
		{
			e.printStackTrace();
		}	
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void cleanup()
	{
		try
		{
			for (ModelPart modelPart : parts)
			{
				modelPart.cleanup();
			}
			// Rebuilds boundingBox from the current minPoint and maxPoint before the store is
			// released from the cache.
			createSharedDrawable();

			ModelCache.release(this);

			// Empties the whole queue, not only this model's entry.
			LoadQueue.pending.clear();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void reset()
	{

	}
	
	public void clear()
	{
		// Still null if initialize never reached the cache call.
		if (modelNames != null)
			modelNames.clear();

		if (parts == null)
			return;

		for (ModelPart part : parts)
		{
			part.dispose();
		}
		parts.clear();

	}

	public ResourceLocation getLocation()
	{
		return this.location;
	}

	public void createSharedDrawable()
	{
		boundingBox = new ModelBox(minPoint, maxPoint);
	}

	public static boolean isLoaded(ResourceLocation location)
	{
		return ModelCache.get(location) != null;
	}

	public static boolean isLoaded(String name)
	{
		return ModelCache.get(name) != null;
	}

	/**
	 * Example: with an empty queue, the first call for "x" queues obj/x.obj, and requests for
	 * other names are dropped until the queue drains; once the cache holds "x", later calls draw
	 * the part.
	 */
	public static void drawCached(String name, String part, RenderContext context)
	{
		if (ModelStore.isLoaded(name))
		{
			ModelCache.get(name).drawModelCounted(part, context);
		}
		else
		{
			// Registers the model only while no other model is registered
			if (! LoadQueue.pending.containsKey(name))
			{
				if (LoadQueue.pending.size() == 0)
				{
					LoadQueue.add(name, new ResourceLocation("starwars", "obj/" + name + ".obj"));
				}
			}
		}
	}

	/**
	 * path is a resource path without extension, and ".obj" is appended.
	 */
	public static void drawCachedParts(String name, String path)
	{
		if (ModelStore.isLoaded(name))
		{
			ModelCache.get(name).drawAllParts();
		}
		else
		{
			if (! LoadQueue.pending.containsKey(name))
			{
				if (LoadQueue.pending.size() == 0)
				{
					LoadQueue.add(name, new ResourceLocation("starwars", path + ".obj"));
				}
			}
		}
	}

	public static void drawCachedCounted(String name, String path, RenderContext context)
	{
		if (ModelStore.isLoaded(name))
		{
			ModelCache.get(name).drawAllCounted(context);
		}
		else
		{
			if (! LoadQueue.pending.containsKey(name))
			{
				if (LoadQueue.pending.size() == 0)
				{
					LoadQueue.add(name, new ResourceLocation("starwars", path + ".obj"));
				}
			}
		}
	}
}
