package gui;

/**
 * The repository a {@link CommonProxyHolder} is made for.
 */
class DataRepository {
}
