package gui;

public class DefaultsProviderImpl implements DefaultsProvider {
}
