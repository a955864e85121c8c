/*
 * Holds two Node references of one type, set together through the generated constructor.
 */
package gui;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Pair<T>
{
    public Node<T> first;
    public Node<T> second;
}
