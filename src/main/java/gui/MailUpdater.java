package gui;

/** When the mail may be asked for again (ms since the epoch): a refresh waits until then. */
public final class MailUpdater {
    public static long nextUpdateTime;

    private MailUpdater() {
    }
}
