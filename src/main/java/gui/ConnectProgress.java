package gui;

/** How far the client's connection has got, in percent; 100 once it connects. */
public class ConnectProgress {

    public static int progress;
}
