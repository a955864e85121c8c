package gui;

import com.google.common.io.Files;

import java.io.IOException;

class UsernameCacheWriter extends Thread {
	private final String content;
	
	public UsernameCacheWriter(String content) {
		this.content = content;
	}
	
	@Override
	public void run() {
		try {
			// Writers that lock GameData.file run one at a time. A failed write is only logged.
			synchronized (GameData.file) {
				Files.write(this.content, GameData.file, GameData.charset);
			}
		} catch (IOException e) {
			GameData.logger.error("Failed to save username cache to file!", e);
		}
	}
}
