package fgm;

import com.google.gson.reflect.TypeToken;

/**
 * The subclass keeps ItemDefinition readable at runtime for Gson.
 */
class ItemTypeToken extends TypeToken<ItemDefinition>
{
}
