package fgm;

import java.util.ArrayList;
import java.util.List;

/** An upgrade tool's chances, in percent, to upgrade equipment of each level (index = the level it is at). */
public class UpgradeTool {
    private final List<Float> values = new ArrayList<>();

    public List<Float> getValues() {
        return values;
    }
}
