package gui;

import java.util.HashMap;
import java.util.Vector;

/** An editor screen that takes the entries the server sends for its list (loadSaved) and the entry to select (setTitle). */
public interface ScrollDataListener {

    void loadSaved(Vector entries, HashMap values);

    void setTitle(String title);
}
