package gui;

/**
 * The version a server's status reports: its name and protocol number, written and read as the
 * status's "version" object by {@link ProtocolInfoAdapter}.
 */
public class ProtocolInfo {
    private final String name;
    private final int protocol;

    public ProtocolInfo(String name, int protocol) {
        this.name = name;
        this.protocol = protocol;
    }

    public String getName() {
        return this.name;
    }

    public int getProtocol() {
        return this.protocol;
    }
}
