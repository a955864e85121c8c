/*
 * Captures the nested map type so Gson can deserialize integer-keyed characteristic-to-float maps.
 */
package gui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FloatMapTypeToken extends TypeToken<Map<Integer, Map<ItemCharacteristic, Float>>>
{
    FloatMapTypeToken(UpgradeRegistry owner)
    {
    }
}
