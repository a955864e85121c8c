/*
 * Tree node holding a label, flag and name, with named child nodes kept in insertion order.
 */
package gui;

import java.util.LinkedHashMap;
import java.util.Map;

class GridMap {

    String label;
    boolean flag;
    String name;
    Map<String, GridMap> entries = new LinkedHashMap<>();

    GridMap(String label, boolean flag) {
        this.label = label;
        this.flag = flag;
    }
}
