package gui;

import com.google.gson.reflect.TypeToken;

/**
 * The subclass keeps the ModItem type argument so Gson can read it at runtime.
 */
class ModTypeHolder extends TypeToken<ModItem> {}
