/*
 * Subclasses Gson's TypeToken so the generic type StoredData is captured at runtime.
 */
package gui;

import com.google.gson.reflect.TypeToken;

class CommonProxyHolder extends TypeToken<StoredData> {
    CommonProxyHolder(DataRepository repository)
    {
        super();
    }
}
