package fgm;

import com.google.gson.reflect.TypeToken;

/**
 * The subclass keeps ItemData readable at runtime for Gson.
 */
class ItemTypeToken extends TypeToken<ItemData>
{
}
