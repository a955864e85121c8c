/*
 * Gives callers an untyped map of properties and an untyped list of pages.
 */
package gui;

import java.util.List;
import java.util.Map;

public interface PropertyHolder
{
    Map getProperties();
    List getPages();
}
