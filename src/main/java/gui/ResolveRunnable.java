package gui;

import java.net.InetAddress;

import fgm.Log;

/**
 * Looks up the server's host off the render thread; once it resolves, the connecting screen's
 * next frame connects to that address.
 */
public class ResolveRunnable implements Runnable {

    private final String address;

    public ResolveRunnable(String address) {
        this.address = address;
    }

    @Override
    public void run() {
        try {
            String host = address.contains(":") ? address.substring(0, address.lastIndexOf(':')) : address;
            InetAddress.getByName(host);
            ConnectingScreen.lastAddress = address;
        } catch (Exception e) {
            Log.LOGGER.error(e);
        }
    }
}
