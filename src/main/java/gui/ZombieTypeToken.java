/*
 * Subclass that captures KitData as a Gson TypeToken type.
 */
package gui;

import com.google.gson.reflect.TypeToken;

class ZombieTypeToken extends TypeToken<KitData> {}
