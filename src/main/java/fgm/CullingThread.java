package fgm;

/**
 * Started by the client proxy for the culling; the work it stands for is not part of the code, so
 * the thread ends at once.
 */
public class CullingThread extends Thread {
    public CullingThread() {
        super("CullingThread");
        setDaemon(true);
    }
}
