/*
 * Keeps a client-side cache of guilds keyed by region string, looks up guilds and their members by
 * numeric id, and draws wireframe boxes with the shared Tessellator. preInit registers the module
 * and starts three background threads that live in static fields. Event handlers open the main
 * screen on a key press. They also drop cache entries when a chunk unloads and wipe the whole
 * cache on a dimension change or disconnect, each time calling DrawBoxThread.reset() after the map
 * changes.
 */
package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import org.lwjglx.opengl.GL11;
import cpw.mods.fml.common.network.FMLNetworkEvent.ClientDisconnectionFromServerEvent;
import gui.ModuleSide;
import gui.ModRegistry;
import gui.ModKeyBindings;
import net.minecraft.client.Minecraft;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.AxisAlignedBB;

public class ClansClientModule extends ClientModule {
	
	/**
	 * A value of -1 means nothing is under the mouse, and getGuild and getGamer return null for -1
	 * without scanning.
	 */
	public static int mouseoverGuild = -1;
	public static int mouseoverGamer = -1;
	public static long lastUpdate = 0; 
	public static DrawBoxThread drawBox;
	public static GuildTabsThread gTabs;
	public static GamerTabsThread gamerTabs;
	/**
	 * A ConcurrentHashMap allows concurrent reads and writes. Lookups by guild id scan its values,
	 * so a guild stored under several region keys is found under whichever key iteration reaches
	 * first.
	 */
	public static ConcurrentHashMap<String, Guild> guildsByRegion = new ConcurrentHashMap<>();
	public static List<String> itemIDs = new ArrayList<String>();
	
	public ClansClientModule(String name, ModuleSide side) {
		super(name, side);
	}
	
	/**
	 * Linear scan over every cached guild that returns the first with a matching id, or null if
	 * none matches.
	 */
	public static Guild getGuild(int id) {
		if (id == -1) return null;
		for (Guild g : guildsByRegion.values()) {
			if (g.getId() == id) return g;
		}
		return null;
	}
	
	/**
	 * Checks every guild whose id equals gID, not just the first, and returns the first member
	 * whose id equals pID; null if no guild has that member.
	 */
	public static Gamer getGamer(int gID, int pID) { //find player in guild
		if (pID == -1 || gID == -1) return null;
		for (Guild g : guildsByRegion.values()) {
			if (g.getId() == gID) {
				for (Gamer p : g.getMembers()) {
					if (p.getId() == pID) return p;
				}
			}
		}
		return null;
	}

	/**
	 * Draws the box's 12 edges in three batches. The bottom ring repeats its first vertex as a
	 * fifth so the strip closes, the top ring does the same, and four vertical pairs form the
	 * pillars. For a box from 0 to 1 on each axis, this draws squares at y=0 and y=1 joined at the
	 * four corners.
	 */
	public static void drawBoundingBox(AxisAlignedBB box) {
	
		Tessellator tessellator = Tessellator.instance;
		
		// Each startDrawing must be followed by draw before the next one, because the Tessellator
		// instance is shared.
		tessellator.startDrawing(GL11.GL_LINE_STRIP);
		tessellator.addVertex(box.minX, box.minY, box.minZ);
		tessellator.addVertex(box.maxX, box.minY, box.minZ);
		tessellator.addVertex(box.maxX, box.minY, box.maxZ);
		tessellator.addVertex(box.minX, box.minY, box.maxZ);
		tessellator.addVertex(box.minX, box.minY, box.minZ);
		tessellator.draw();

		tessellator.startDrawing(GL11.GL_LINE_STRIP);
		tessellator.addVertex(box.minX, box.maxY, box.minZ);
		tessellator.addVertex(box.maxX, box.maxY, box.minZ);
		tessellator.addVertex(box.maxX, box.maxY, box.maxZ);
		tessellator.addVertex(box.minX, box.maxY, box.maxZ);
		tessellator.addVertex(box.minX, box.maxY, box.minZ);
		tessellator.draw();

		tessellator.startDrawing(GL11.GL_LINES);
		tessellator.addVertex(box.minX, box.minY, box.minZ);
		tessellator.addVertex(box.minX, box.maxY, box.minZ);
		tessellator.addVertex(box.maxX, box.minY, box.minZ);
		tessellator.addVertex(box.maxX, box.maxY, box.minZ);
		tessellator.addVertex(box.maxX, box.minY, box.maxZ);
		tessellator.addVertex(box.maxX, box.maxY, box.maxZ);
		tessellator.addVertex(box.minX, box.minY, box.maxZ);
		tessellator.addVertex(box.minX, box.maxY, box.maxZ);
		tessellator.draw();
	
	}

	/**
	 * Same edge order as drawBoundingBox, reading the Cuboid's bounds instead.
	 */
	public static void drawCuboid(Cuboid cuboid) {
	
		Tessellator tessellator = Tessellator.instance;
		
		tessellator.startDrawing(GL11.GL_LINE_STRIP);
		tessellator.addVertex(cuboid.minX, cuboid.minY, cuboid.minZ);
		tessellator.addVertex(cuboid.maxX, cuboid.minY, cuboid.minZ);
		tessellator.addVertex(cuboid.maxX, cuboid.minY, cuboid.maxZ);
		tessellator.addVertex(cuboid.minX, cuboid.minY, cuboid.maxZ);
		tessellator.addVertex(cuboid.minX, cuboid.minY, cuboid.minZ);
		tessellator.draw();

		tessellator.startDrawing(GL11.GL_LINE_STRIP);
		tessellator.addVertex(cuboid.minX, cuboid.maxY, cuboid.minZ);
		tessellator.addVertex(cuboid.maxX, cuboid.maxY, cuboid.minZ);
		tessellator.addVertex(cuboid.maxX, cuboid.maxY, cuboid.maxZ);
		tessellator.addVertex(cuboid.minX, cuboid.maxY, cuboid.maxZ);
		tessellator.addVertex(cuboid.minX, cuboid.maxY, cuboid.minZ);
		tessellator.draw();

		tessellator.startDrawing(GL11.GL_LINES);
		tessellator.addVertex(cuboid.minX, cuboid.minY, cuboid.minZ);
		tessellator.addVertex(cuboid.minX, cuboid.maxY, cuboid.minZ);
		tessellator.addVertex(cuboid.maxX, cuboid.minY, cuboid.minZ);
		tessellator.addVertex(cuboid.maxX, cuboid.maxY, cuboid.minZ);
		tessellator.addVertex(cuboid.maxX, cuboid.minY, cuboid.maxZ);
		tessellator.addVertex(cuboid.maxX, cuboid.maxY, cuboid.maxZ);
		tessellator.addVertex(cuboid.minX, cuboid.minY, cuboid.maxZ);
		tessellator.addVertex(cuboid.minX, cuboid.maxY, cuboid.maxZ);
		tessellator.draw();
	
	}

	/**
	 * Same edge order again, from six loose coordinates.
	 */
	public static void drawBox(double minX, double minY, double minZ,
			double maxX, double maxY, double maxZ) {
	
		Tessellator e = Tessellator.instance;
		
		e.startDrawing(GL11.GL_LINE_STRIP);
		e.addVertex(minX, minY, minZ);
		e.addVertex(maxX, minY, minZ);
		e.addVertex(maxX, minY, maxZ);
		e.addVertex(minX, minY, maxZ);
		e.addVertex(minX, minY, minZ);
		e.draw();

		e.startDrawing(GL11.GL_LINE_STRIP);
		e.addVertex(minX, maxY, minZ);
		e.addVertex(maxX, maxY, minZ);
		e.addVertex(maxX, maxY, maxZ);
		e.addVertex(minX, maxY, maxZ);
		e.addVertex(minX, maxY, minZ);
		e.draw();

		e.startDrawing(GL11.GL_LINES);
		e.addVertex(minX, minY, minZ);
		e.addVertex(minX, maxY, minZ);
		e.addVertex(maxX, minY, minZ);
		e.addVertex(maxX, maxY, minZ);
		e.addVertex(maxX, minY, maxZ);
		e.addVertex(maxX, maxY, maxZ);
		e.addVertex(minX, minY, maxZ);
		e.addVertex(minX, maxY, maxZ);
		e.draw();
	
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		ModRegistry.register(this);
		drawBox = new DrawBoxThread();
		drawBox.start();
		gTabs = new GuildTabsThread();
		gTabs.start();
		gamerTabs = new GamerTabsThread();
		gamerTabs.start();
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// isPressed consumes one queued press per call, so each key press opens one new screen.
		if (ModKeyBindings.clanWindowKey.isPressed()) {
			Minecraft.getMinecraft().displayGuiScreen(new MainScreen());
		}
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Clears every region, not only those of the old dimension.
		guildsByRegion.clear();
		DrawBoxThread.reset();
	}

	@SubscribeEvent
	public void onRegionUnload(ChunkEvent.Unload event) {
		// key format: x.z.dimension
		String key = event.getChunk().xPosition
				+ "."
				+ event.getChunk().zPosition
				+ "."
				+ event.world.provider.dimensionId;
		// Removal needs an exact string match, so a chunk at x 3, z -2 in dimension 0 removes only
		// the key "3.-2.0".
		guildsByRegion.remove(key);
		DrawBoxThread.reset();
	}

	@SubscribeEvent
	public void onDisconnect(ClientDisconnectionFromServerEvent event) {
		guildsByRegion.clear();
		DrawBoxThread.reset();
		// Only a request; the JVM may ignore it.
		System.gc();
	}

}
