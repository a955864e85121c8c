/*
 * Pairs a name with a class through two accessors.
 */
package gui;

public interface NamedType {

    String getName();

    Class getType();

}
