/*
 * Names five handshake stages, declared in order from HELLO to ACCEPTED.
 */
package gui;

enum HandshakeState {
	HELLO,
	KEY,
	AUTHENTICATING,
	READY_TO_ACCEPT,
	ACCEPTED;

	private static final String __OBFID = "CL_00001463";
}
