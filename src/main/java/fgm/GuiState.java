/*
 * Holds shared GUI state as public and package-level fields: a root window entry, a callback, a
 * window set, size values and flags.
 */
package fgm;

import java.util.HashSet;
import gui.Callback;

public class GuiState
{
    public WindowEntry root = null;
    public Callback callback = null;
    public HashSet windows = null;
    public int maxDistance = 0;
    public int stalkersEnabled = 0;
    public boolean dirty = false;
    public boolean renderer = false;
    public boolean stopAll = false;
    int width = 0;
    int height = 0;
    int height2 = 0;
}
