package gui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dropdowns' choices on a page (DropdownPanel): the options of each category by its label, the
 * id of each option (under "category:~~:option"), and the category and option picked ("" for none).
 */
public class DropdownSettings {
    public final Map<String, List<String>> options = new HashMap<String, List<String>>();
    public final Map<String, Integer> optionIds = new HashMap<String, Integer>();
    public String selectedCategory = "";
    public String selectedOption = "";
}
