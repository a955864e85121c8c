package gui;

import java.util.LinkedList;

import com.google.gson.reflect.TypeToken;

/** The type of a schematic file: a list of the models placed in it. */
public class SchematicListTypeToken extends TypeToken<LinkedList<SchematicModel>> {
}
