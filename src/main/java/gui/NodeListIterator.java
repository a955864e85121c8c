/*
 * Walks a NodeList's linked nodes from first onward and yields the value of each active node. next
 * holds the next candidate node and last holds the node most recently returned.
 */
package gui;

import java.util.Iterator;
import java.util.NoSuchElementException;

class NodeListIterator implements Iterator {

    Node next;
    Node last;
    final NodeList list;

    NodeListIterator(final NodeList list) {
        this.list = list;
        next = list.first;
        last = null;
    }

    // Advances past inactive nodes, stopping at the first active one or the tail.
    Node skipInactive() {
        Node node = next;
        // Stops at the tail even when it is inactive, which is why hasNext and next test active
        // again.
        while (!node.active && node.next != null) {
            node = node.next;
            next = node;
        }
        return node;
    }

    @Override
    public boolean hasNext() {
        return skipInactive().active;
    }

    @Override
    public Object next() {
        final Node node = skipInactive();
        if (!node.active) {
            throw new NoSuchElementException();
        }
        last = node;
        next = node.next;
        return node.value;
    }

    @Override
    public void remove() {
        if (last == null) {
            throw new IllegalStateException();
        }
        // The two-argument remove only succeeds while the value still maps to this exact node.
        if (list.map.remove(last.value, last)) {
            list.unlink(last);
        } else {
            throw new NoSuchElementException();
        }
    }
}
