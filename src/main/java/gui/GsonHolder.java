package gui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that reads and writes saved configurations ({@link SaveData}).
 */
public class GsonHolder {
	public static Gson gson = new GsonBuilder().setPrettyPrinting().create();
}
