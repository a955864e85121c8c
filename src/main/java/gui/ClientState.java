package gui;

public class ClientState
{
    public static void update(String data)
    {
    }
}
