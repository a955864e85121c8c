package gui;

import com.google.gson.reflect.TypeToken;

/**
 * Gson reads an armor file of FGMData/armor/items as ArmorItem through this subclass's type
 * argument.
 */
class ArmorTypeToken extends TypeToken<ArmorItem> {
}
