package gui;

import com.google.gson.reflect.TypeToken;

/**
 * The subclass keeps the AmmoItem type argument so Gson can read it at runtime.
 */
class AmmoTypeHolder extends TypeToken<AmmoItem> {}
