/*
 * Plain holder for two timestamps, a list of ids, a name and options; the constructor stores the
 * given references as they are.
 */
package gui;

import java.util.List;

class PedestalSnapshot {
    long createdAt;
    long updatedAt;
    List<Long> ids;
    String name;
    String [] options;

    PedestalSnapshot(long createdAt, long updatedAt, List<Long> ids, String name, String [] options) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.ids = ids;
        this.name = name;
        this.options = options;
    }
}
