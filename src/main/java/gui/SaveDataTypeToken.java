package gui;

import com.google.gson.reflect.TypeToken;

/**
 * The Gson type of a {@link SaveData}.
 */
public class SaveDataTypeToken extends TypeToken<SaveData> {
}
