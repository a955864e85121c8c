package gui;

import com.google.gson.reflect.TypeToken;

/**
 * The subclass keeps the WeaponItem type argument so Gson can read it at runtime.
 */
class TypeHolder extends TypeToken<WeaponItem> {}
