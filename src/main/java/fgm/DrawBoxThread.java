package fgm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;

/**
 * Keeps the boxes of the chunks in the clans' guild cache (ClansClientModule.guildsByRegion, keyed
 * "x.z.dimension") that lie in the current dimension, rebuilt once a second; reset() drops them,
 * as when the cache is cleared.
 */
public class DrawBoxThread extends Thread {
	static final List<Cuboid> boxes = new CopyOnWriteArrayList<>();

	public DrawBoxThread() {
		super("DrawBoxThread");
		setDaemon(true);
	}

	public static void reset() {
		boxes.clear();
	}

	@Override
	public void run() {
		while (!isInterrupted()) {
			Minecraft mc = Minecraft.getMinecraft();
			if (mc != null && mc.theWorld != null) {
				int dimension = mc.theWorld.provider.dimensionId;
				List<Cuboid> found = new java.util.ArrayList<>();
				for (String key : ClansClientModule.guildsByRegion.keySet()) {
					String[] parts = key.split("\\.");
					if (parts.length == 3 && Integer.parseInt(parts[2]) == dimension) {
						int x = Integer.parseInt(parts[0]) * 16;
						int z = Integer.parseInt(parts[1]) * 16;
						found.add(new Cuboid(x, 0, z, x + 16, 256, z + 16));
					}
				}
				boxes.clear();
				boxes.addAll(found);
			}
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
