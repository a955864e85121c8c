/*
 * Holds shared static settings: a key string and a pretty-printing Gson.
 */
package gui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GameConfig {

    public static String key = "starwars";
    public static Gson gson = new GsonBuilder().setPrettyPrinting().create();
}
