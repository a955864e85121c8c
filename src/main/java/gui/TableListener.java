/*
 * Callback pair: update receives a Vector and HashMap, remove receives a name.
 */
package gui;

import java.util.HashMap;
import java.util.Vector;

public interface TableListener {
    void update(Vector list, HashMap map);

    void remove(String name);
}
