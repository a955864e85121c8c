/*
 * Interface exposing one shared DefaultsProviderImpl through its INSTANCE constant.
 */
package gui;

public interface Defaults extends DefaultsBase {
    DefaultsProvider INSTANCE = new DefaultsProviderImpl();
}
