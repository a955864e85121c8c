package gui;

/**
 * What the client knows of its player's place in the game, as the server last sent it: the code
 * of the map location it is in (empty until one is known) and the values of the last sync message.
 */
public class LocationState implements fgm.HeightSource {
	public static String location = "";
	public static String username;
	public static int height;
	public static float keyFloat;
	public static boolean opened;

	/** The height of the top block at x, z in the client's world (0 with no world). */
	@Override
	public int getHeight(int x, int z) {
		net.minecraft.world.World world = net.minecraft.client.Minecraft.getMinecraft().theWorld;
		return world == null ? 0 : world.getHeightValue(x, z);
	}

	/** Where no ground is known: the height of the client's player's feet (0 with no player). */
	@Override
	public int getFallbackHeight(int x, int z) {
		net.minecraft.entity.player.EntityPlayer player = net.minecraft.client.Minecraft.getMinecraft().thePlayer;
		return player == null ? 0 : (int) Math.floor(player.posY);
	}
}
