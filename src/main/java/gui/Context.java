package gui;

/**
 * The context a listener or task works in (gui/NoOpHandler keeps the one it is made with): the
 * world and the block position it works at (gui/MailboxSystem, a mailbox's task).
 */
public class Context {
    public net.minecraft.world.World world;
    public int x;
    public int y;
    public int z;
}
