package gui;

public class ClientState
{
    /** The client's view of its player; null until one is made. */
    public static PlayerView player;

    /** Drops the player view: it is made again once the player's data arrives. */
    public static void flush()
    {
        player = null;
    }

    public static void update(String data)
    {
    }
}
