/*
 * Holds a numbered save with a name, config entries and groups, loads it from JSON through Gson
 * and writes it as JSON to a file. The constructor turns empty lists into null and, when entries
 * exist, builds a parallel stored list with one factory-made entry per config entry.
 */
package gui;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;

public class SaveData
{
    int id;

    private String name;
    List<ConfigEntry> entries;
    List<ConfigGroup> groups;
    @Getter
    private List<ConfigEntry> stored;

    public SaveData(int id)
    {
        this(id, null,null,null);
    }

    public SaveData(int id, String name, List<ConfigEntry> entries, List<ConfigGroup> groups)
    {
        this.id = id;
        this.name = name;
        // Empty and null lists both end up null, so callers must null-check getEntries and
        // getGroups.
        this.entries = entries == null || entries.isEmpty() ? null : entries;
        this.groups = groups == null || groups.isEmpty() ? null : groups;

        if (this.entries != null && !this.entries.isEmpty())
        {
            stored = new ArrayList<>();

            for (ConfigEntry entry : this.entries)
            {
                // Only id, name, x and y are passed to the factory.
                ConfigEntry storedEntry = StoredEntryFactory.create(entry.getId(), entry.getName(), entry.getX(), entry.getY());
                stored.add(storedEntry);
            }
        }
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public List<ConfigEntry> getEntries()
    {
        return entries;
    }

    public List<ConfigGroup> getGroups()
    {
        return groups;
    }

    public static SaveData fromJson(String json)
    {
        try
        {
            if (json == null)
            {
                return null;
            }

            Type type = (new SaveDataTypeToken()).getType();
            return GsonHolder.gson.fromJson(json, type);

        }
        catch (Throwable t)
        {
            throw t;
        }
    }

    @SneakyThrows
    public void writeToFile(String file, String extension)
    {
        // Path parts are joined with no separator: file "saves/", name "w" and extension ".json"
        // give saves/w.json; a null name becomes the text null.
        FileUtils.writeStringToFile(new File(file + name + extension), GsonHolder.gson.toJson(this));
    }
}
