package fgm;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of entries, walked in their own order by a {@link ReadOnlyIterator}.
 */
class ItemList {
	final List entries = new ArrayList();
}
