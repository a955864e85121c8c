/*
 * Declares one handle overload for each numbered incoming packet type, so code holding a packet
 * can call the overload that matches it on any implementing handler. Java chooses the overload at
 * compile time from the argument's declared type, so a caller must hold the packet as its concrete
 * class for the call to compile.
 */
package fgm;

import net.minecraft.network.INetHandler;

/**
 * Extending INetHandler lets an implementation be passed wherever Minecraft expects a net handler.
 * A concrete implementation must define all 62 overloads.
 */
public interface IncomingPacketHandler extends INetHandler
{
    /**
     * Adding a packet type means adding an overload here. Every non-abstract implementing class
     * must then provide it or it stops compiling.
     */
    void handle(IncomingPacket01 packet);
    
    void handle(IncomingPacket02 packet);
    
    void handle(IncomingPacket03 packet);
    
    void handle(IncomingPacket04 packet);
    
    void handle(IncomingPacket05 packet);
    
    void handle(IncomingPacket06 packet);
    
    void handle(IncomingPacket07 packet);
    
    void handle(IncomingPacket08 packet);
    
    void handle(IncomingPacket09 packet);
    
    void handle(IncomingPacket10 packet);
    
    void handle(IncomingPacket11 packet);
    
    void handle(IncomingPacket12 packet);
    
    void handle(IncomingPacket13 packet);
    
    void handle(IncomingPacket14 packet);
    
    void handle(IncomingPacket15 packet);
    
    void handle(IncomingPacket16 packet);
    
    void handle(IncomingPacket17 packet);
    
    void handle(IncomingPacket18 packet);
    
    void handle(IncomingPacket19 packet);
    
    void handle(IncomingPacket20 packet);
    
    void handle(IncomingPacket21 packet);
    
    void handle(IncomingPacket22 packet);
    
    void handle(IncomingPacket23 packet);
    
    void handle(IncomingPacket24 packet);
    
    void handle(IncomingPacket25 packet);
    
    void handle(IncomingPacket26 packet);
    
    void handle(IncomingPacket27 packet);
    
    void handle(IncomingPacket28 packet);
    
    void handle(IncomingPacket29 packet);
    
    void handle(IncomingPacket30 packet);
    
    void handle(IncomingPacket31 packet);
    
    /**
     * The overloads differ only in parameter type, so changing one packet class's name or package
     * changes which signature implementors must match.
     */
    void handle(IncomingPacket32 packet);
    
    void handle(IncomingPacket33 packet);
    
    void handle(IncomingPacket34 packet);
    
    void handle(IncomingPacket35 packet);
    
    void handle(IncomingPacket36 packet);
    
    void handle(IncomingPacket37 packet);
    
    void handle(IncomingPacket38 packet);
    
    void handle(IncomingPacket39 packet);
    
    void handle(IncomingPacket40 packet);
    
    void handle(IncomingPacket41 packet);
    
    void handle(IncomingPacket42 packet);
    
    void handle(IncomingPacket43 packet);
    
    void handle(IncomingPacket44 packet);
    
    void handle(IncomingPacket45 packet);
    
    void handle(IncomingPacket46 packet);
    
    void handle(IncomingPacket47 packet);
    
    void handle(IncomingPacket48 packet);
    
    void handle(IncomingPacket49 packet);
    
    void handle(IncomingPacket50 packet);
    
    void handle(IncomingPacket51 packet);
    
    void handle(IncomingPacket52 packet);
    
    void handle(IncomingPacket53 packet);
    
    void handle(IncomingPacket54 packet);
    
    void handle(IncomingPacket55 packet);
    
    void handle(IncomingPacket56 packet);
    
    void handle(IncomingPacket57 packet);
    
    void handle(IncomingPacket58 packet);
    
    void handle(IncomingPacket59 packet);
    
    void handle(IncomingPacket60 packet);
    
    void handle(IncomingPacket61 packet);
    
    /**
     * The last overload. The numbering runs from 01 to 62 without gaps, with one method for each.
     */
    void handle(IncomingPacket62 packet);
}
