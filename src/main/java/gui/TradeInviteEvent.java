/*
 * Event carrying the inviter and target of a trade invite, fixed at construction.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event;

public class TradeInviteEvent extends Event {
    public final TradeInviter inviter;
    public final TradeTarget target;

    public TradeInviteEvent(TradeInviter inviter, TradeTarget target) {
        this.inviter = inviter;
        this.target = target;
    }
}
