package gui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A list of values in the order they were added, each held once: the map finds a value's node.
 * The chain always ends in an inactive tail node, which the next added value fills; a removed
 * node is only marked inactive, so an iterator walking the chain skips it.
 */
class NodeList implements Iterable<Object> {

    Node first;
    private Node tail;
    final Map<Object, Node> map = new HashMap<>();

    NodeList() {
        tail = new Node<>(null);
        tail.active = false;
        first = tail;
    }

    /** Adds the value at the end, unless it is held already. */
    boolean add(Object value) {
        if (map.containsKey(value)) {
            return false;
        }
        Node node = tail;
        node.value = value;
        node.active = true;
        tail = new Node<>(null);
        tail.active = false;
        node.next = tail;
        map.put(value, node);
        return true;
    }

    boolean remove(Object value) {
        Node node = map.remove(value);
        if (node == null) {
            return false;
        }
        unlink(node);
        return true;
    }

    /** Takes the node out of the chain; a node that was first gives its place to the next one. */
    void unlink(Node node) {
        node.active = false;
        while (!first.active && first.next != null) {
            first = first.next;
        }
    }

    int size() {
        return map.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new NodeListIterator(this);
    }
}
