/*
 * Gson type token for a HashMap from Integer to lists of KitData.
 */
package gui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<Integer, ArrayList<KitData>>> {
    MapTypeToken(final TypeHolder typeHolder) {
    }
}
