/*
 * Holds one mutable raw-typed list that callers read and fill directly.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

public class ListHolder {

    public List items = new ArrayList();
}
