package fgm;

/**
 * Started with the clans' client module; the refresh it stands for is not part of the code, so
 * the thread ends at once.
 */
public class GuildTabsThread extends Thread {
	public GuildTabsThread() {
		super("GuildTabsThread");
		setDaemon(true);
	}
}
