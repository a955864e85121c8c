package fgm;

import java.util.HashMap;
import java.util.Map;

/**
 * The item factory of each registered quest item, by its registry name; ItemRegistrar fills it.
 */
public class ItemFactoryRegistry {
    public static Map<String, String> map = new HashMap<>();
}
