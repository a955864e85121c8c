/*
 * Declares a class with no fields or methods.
 */
package gui;

public class EmptyBackground
{

}
