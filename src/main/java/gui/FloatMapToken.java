/*
 * Gson type token that captures the generic Map<Integer, Float> type.
 */
package gui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FloatMapToken extends TypeToken<Map<Integer, Float>> {
    FloatMapToken(UpgradeRegistry owner) {}
}
