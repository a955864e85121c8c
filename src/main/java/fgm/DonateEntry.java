package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A good of the donate item screen: its title, the line under it, its description (name), its
 * values (weight, kind, binding, stats) and its item's tag.
 */
@Data
public class DonateEntry {
    private String title = "";
    private String subtitle = "";
    private String name = "";
    private List<DonateMoney> prices = new ArrayList<>();
    public DonateTag tag = new DonateTag(null);
}
