package gui;

public abstract class NetworkInit {

	protected final String channelName;
	protected final NetworkOptions options;

	public NetworkInit(String channelName, NetworkOptions options) {
		this.channelName = channelName;
		this.options = options;
	}

	public abstract void init();

}
