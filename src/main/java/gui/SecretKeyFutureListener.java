/*
 * Listens on a Netty future and, when it completes, sends the stored secret key through the login
 * handler's connection. It does not check the outcome of the future.
 */
package gui;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import javax.crypto.SecretKey;
import net.minecraft.client.network.NetHandlerLoginClient;

class SecretKeyFutureListener implements GenericFutureListener {
	private static final String	CLASS_ID	= "CL_00000877";
	final SecretKey		key;
	final NetHandlerLoginClient	handler;

	SecretKeyFutureListener(NetHandlerLoginClient handler, SecretKey key) {
		this.handler = handler;
		this.key = key;
	}

	public void operationComplete(Future future) {
		handler.connection.sendEncryptionKey(key);
	}
}
