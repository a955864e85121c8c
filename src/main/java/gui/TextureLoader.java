/*
 * Loads textures in two stages: a three-thread pool runs each entry's prepare step, then queues
 * its upload, which the render tick drains one per frame on the client. Each load method records
 * the path in its own name map before enqueueing.
 */
package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.lwjglx.LWJGLException;
import org.lwjglx.opengl.Display;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.SharedDrawable;
import net.minecraft.util.ResourceLocation;

public class TextureLoader {
	public static HashMap<String, String> textureNames = new HashMap<String, String>();
	public static HashMap<String, String> fileNames = new HashMap<String, String>();
	public static HashMap<String, String> pathNames = new HashMap<String, String>();
	public static HashMap<String, String> resourceNames = new HashMap<String, String>();
	public static List<String> loadedNames = new ArrayList<String>();

	/**
	 * Prepare steps for up to three entries can run at once, in any order.
	 */
	public final static ExecutorService executor = Executors.newFixedThreadPool(3);
	/**
	 * Plain LinkedList, so every access locks on the queue itself, because worker and render
	 * threads both touch it.
	 */
	private static final Queue<FutureTask<Object>> taskQueue = new LinkedList<FutureTask<Object>>();
	/**
	 * Starting at zero, each processPending call first drops it to 0, then runs one task and sets
	 * it to 1, so one upload runs per call.
	 */
	public static int pendingCount = 0;

	public static void loadTexture(String path, ResourceLocation location){
		fileNames.put(path, path);
		final TextureEntry entry = new TextureEntry(path, location);
		// The texture name is generated on the calling thread, before the entry reaches a worker.
		entry.setTextureId(GL11.glGenTextures());
		enqueueEntry(entry);
	}

	public static void loadTextureIfAbsent(String path, ResourceLocation location){
		if (loadedNames.contains(path)) return;

		pathNames.put(path, path);
		final TextureEntryBase entry = new TextureEntryFile(path, null, location);
		enqueueEntry(entry);
	}

	public static void loadTextureFromFile(String path, File file){
		textureNames.put(path, path);
		final TextureEntryBase entry = new TextureEntryFromFile(path, null, file);
		enqueueEntry(entry);
	}

	public static void loadResource(String path, ResourceLocation location){
		resourceNames.put(path, path);
		final TextureEntryBase entry = new TextureEntryResource(path, null, location);
		enqueueEntry(entry);
	}

	public static void loadSharedTexture(String path, ResourceLocation location){
		// The entry gets its own copy of the location before it crosses to a worker thread.
		final ResourceLocation copy = new ResourceLocation(location.toString());
		resourceNames.put(path, path);
		final TextureEntryGl entry = new TextureEntryGl(path, copy);
		try {
			entry.setDrawable(new SharedDrawable(Display.getDrawable()));
		} catch (final LWJGLException e) {
			// A failed drawable is only printed; the entry is still queued without one.
			e.printStackTrace();
		}
		enqueueEntry(entry);
	}

	public static void enqueueEntry(TextureEntryBase entry){
		// The returned Future is dropped, so an exception from prepare is held there unseen and no
		// upload is queued.
		executor.submit(() -> {
			processEntry(entry);
		});
	}

	// Prepares the entry on a worker thread, then queues its upload for the render thread.
	private static void processEntry(TextureEntryBase entry){
		entry.prepare();

		synchronized(taskQueue){
			taskQueue.add(new FutureTask<Object>(() -> {
				entry.upload();
				return null;
			}));
		}
	}

	// Runs at most one queued upload per call.
	public static void processPending(){
		if (pendingCount > 0) pendingCount--;
		synchronized(taskQueue){
			if (pendingCount < 1 && !taskQueue.isEmpty()){
				// The upload runs while the lock is held, so workers adding tasks wait until it
				// finishes.
				taskQueue.poll().run();
				pendingCount++;
			}
		}
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onRenderTick(TickEvent.RenderTickEvent event){
		// Uploads run only in the end phase of each render tick.
		if (event.phase == TickEvent.Phase.START) return;
		processPending();
	}
}
