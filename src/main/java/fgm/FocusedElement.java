package fgm;

/** The input of an editor form that has the keyboard, by its key. */
public class FocusedElement {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
