/*
 * Runnable that posts a status message, then records that server info was fetched and picks a
 * local or remote address from a debug flag. The constructor only assigns the root logger to
 * LogHolder.
 */
package gui;

import org.apache.logging.log4j.LogManager;

class ServerInfoFetcher implements Runnable {
	
	public ServerInfoFetcher(String serverId) {
		LogHolder.logger = LogManager.getRootLogger();
	}

	@Override
	public void run() {
		ServerInfo.statusText = "Получение информации о сервере...";
		// In any phase other than 0 it stops here, so fetched and address stay as they were.
		if (PhaseState.state != 0) return;

		ServerInfo.fetched = true;
		
		if (DebugFlags.useLocalServer)
			ServerInfo.address = "localhost:25531";
		else
			ServerInfo.address = "203.0.113.14:25531";
	}

}
