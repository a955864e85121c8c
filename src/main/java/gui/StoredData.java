package gui;

/**
 * The stored data whose generic type {@link CommonProxyHolder} records for Gson.
 */
class StoredData {
}
