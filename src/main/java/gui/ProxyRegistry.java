package gui;

/**
 * The proxies the client may connect through: the selected one, if any, with its address. No
 * screen of the project selects one, so the menus connect directly.
 */
public final class ProxyRegistry {

    private static final Proxies PROXIES = new Proxies();

    private ProxyRegistry() {
    }

    public static Proxies getProxies() {
        return PROXIES;
    }

    /** The known proxies and the one selected. */
    public static final class Proxies {
        private Proxy selected;

        public Proxy getSelected() {
            return selected;
        }
    }

    /** A proxy by its address (host:port). */
    public static final class Proxy {
        private final String address;

        public Proxy(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }
}
