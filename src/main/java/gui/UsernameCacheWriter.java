package gui;

import com.google.common.io.Files;

import java.io.IOException;
import net.minecraftforge.common.UsernameCache;

class UsernameCacheWriter extends Thread {
	private final String content;
	
	public UsernameCacheWriter(String content) {
		this.content = content;
	}
	
	@Override
	public void run() {
		try {
			// Writers that lock UsernameCache.saveFile run one at a time. A failed write is only logged.
			synchronized (UsernameCache.saveFile) {
				Files.write(this.content, UsernameCache.saveFile, UsernameCache.charset);
			}
		} catch (IOException e) {
			UsernameCache.log.error("Failed to save username cache to file!", e);
		}
	}
}
