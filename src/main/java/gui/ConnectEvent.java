/*
 * A cancelable event that carries connection info along with the connection object handed to its
 * base event.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class ConnectEvent
extends ConnectEventBase {
    public final ConnectInfo info;

    public ConnectEvent(ConnectionBase api, ConnectInfo info) {
        super(api);
        this.info = info;
    }
}
