// Stand-in for FML's cpw.mods.fml.common.network.NetworkHandshakeEstablished: the user event fired when a connection is set up.
package cpw.mods.fml.common.network;

public class NetworkHandshakeEstablished {
}
