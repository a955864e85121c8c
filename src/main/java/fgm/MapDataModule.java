/*
 * Module whose preInit registers a PreInitContext and then loads the map id and the quest data
 * from JSON files under FGMDataM into DataHolder's static fields. The two static save methods
 * write those same fields back to the same paths with the same Gson instance.
 */
package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import gui.JsonUtil;
import gui.ModRegistry;
import gui.Module;
import gui.ModuleSide;

public class MapDataModule extends Module {
    public MapDataModule(String name, ModuleSide side) {
        super(name, side);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        System.out.println("Module " + getName() + " preInit start");
        ModRegistry.register(new PreInitContext());
        // If this read fails, the stack trace is printed and DataHolder.mapId keeps its previous
        // value.
        try (FileReader fr = new FileReader("FGMDataM/map.json")) {
            DataHolder.mapId = JsonUtil.GSON.fromJson(fr, Integer.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try (FileReader fr = new FileReader("FGMDataM/cQuests.json")) {
            // The Type from QuestTypeToken gives Gson the full target type for the quest data.
            Type questTypeToken = new QuestTypeToken(this).getType();
            DataHolder.quests = JsonUtil.GSON.fromJson(fr, questTypeToken);
        } catch (Exception ex) {
            // a missing or unreadable quest file is ignored
        }

        System.out.println("Module " + getName() + " preInit end");
    }

    /**
     * SneakyThrows lets an IOException from the write escape without a throws clause.
     */
    @SneakyThrows
    public static void saveMapId() {
        FileUtils.writeStringToFile(new File("FGMDataM/map.json"), JsonUtil.GSON.toJson(DataHolder.mapId));
    }


    @SneakyThrows
    public static void saveQuests() {
        FileUtils.writeStringToFile(new File("FGMDataM/cQuests.json"), JsonUtil.GSON.toJson(DataHolder.quests));
    }
}
