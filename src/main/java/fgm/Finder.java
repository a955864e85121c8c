/*
 * Declares a lookup that takes entries, a row context and a depth, returning entries.
 */
package fgm;

import java.util.List;

public interface Finder extends FinderBase {
    List<PartEntry> find(List<PartEntry> results, RowContext context, int depth);
}
