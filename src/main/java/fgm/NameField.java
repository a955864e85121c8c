package fgm;

/**
 * The name of the clip an animation editor panel shows, and a count of the edits since the panel
 * took it (sync marks one), so whoever shows the clip knows to read it again.
 */
public class NameField {
    private String name;
    private int version;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        sync();
    }

    /** Marks the clip as changed. */
    public void sync() {
        version++;
    }

    public int getVersion() {
        return version;
    }
}
