/*
 * Contract for objects that can produce a Description of themselves.
 */
package gui;

public interface Describable {
    Description describe();
}
