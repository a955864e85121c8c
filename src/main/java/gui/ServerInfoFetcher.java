package gui;

import org.apache.logging.log4j.LogManager;

class ServerInfoFetcher implements Runnable {
	
	public ServerInfoFetcher(String serverId) {
		LogHolder.logger = LogManager.getRootLogger();
	}

	@Override
	public void run() {
		DebugFlags.statusText = "Получение информации о сервере...";
		// The status text is set even when the phase is not 0.
		if (PhaseState.state != 0) return;

		DebugFlags.fetched = true;
		
		// Development builds use the local machine on the same port.
		if (FgmCoreMod.isDevelopment)
			DebugFlags.address = "localhost:25531";
		else
			DebugFlags.address = "203.0.113.14:25531";
	}

}
