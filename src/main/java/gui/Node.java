package gui;

/**
 * A node of a linked list (NodeListIterator walks one) or of a pair: its value, the node after
 * it, and whether it is still in its list.
 */
public class Node<T> {
    public T value;
    public Node<T> next;
    public boolean active = true;

    public Node(T value) {
        this.value = value;
    }
}
