package gui;

import java.util.HashMap;

/** Values by a long key (two packed int coordinates). */
public class PartContainer extends HashMap<Long, Object> {
}
