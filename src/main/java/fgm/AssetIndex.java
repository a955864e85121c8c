/*
 * Indexes the asset files under a resources folder beneath a root directory. scan walks the tree
 * recursively and records each file that has a dotted name as a ShaderSource under its key. fgm
 * files are also kept in a list, and json files inside a folder named decoration are parsed into
 * ModelEntry configs in ModelRegistry. lookup returns an indexed source, or creates and stores one
 * for an unknown key.
 */
package fgm;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import lombok.Getter;
import gui.ShaderSource;
import gui.ModelEntry;
import gui.ModelRegistry;
import gui.ModClient;

public class AssetIndex {
	
	public static final String RESOURCE_DIR = "FGMAssets/assets/resources/";
	
	@Getter
	private final File root;
	
	@Getter
	private final ArrayList<ShaderSource> shaderSources = new ArrayList<>();
	
	@Getter
	public final HashMap<String, ShaderSource> sourcesByName = new HashMap<>();
	
	public static Gson gson = new Gson();
	
	public AssetIndex(File root) {
		this.root = root;
	}
	
	public static void loadConfig(ShaderSource source) {
		try (InputStream is = source.openStream();
				InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
			ModelEntry c = gson.fromJson(reader, ModelEntry.class);
			if (c != null) {
				// The registry key drops spaces and lowercases the name, so "Big Lamp" becomes
				// "biglamp".
				String key = source.getName().replace(" ", "").toLowerCase();
				c.setKey(key);
				ModelRegistry.getInstance().getConfigsByName().put(key, c);
				if (c.isShared()) {
					ModelRegistry.getInstance().getSharedConfigs().put(key, c);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public static ShaderSource lookup(String key) {
		AssetIndex assets = AssetIndex.getInstance();
		ShaderSource source = assets.sourcesByName.get(key);
		// Storing the new source means later lookups of the same key return this same object.
		if (source == null) {
			source = new ShaderSource(key);
			assets.sourcesByName.put(key, source);
		}
		return source;
	}
	
	public Path resolvePath(String key) {
		return Paths.get(root.getAbsolutePath().replace("\\.", ""), RESOURCE_DIR, key);
	}
	
	public void scan() {
		File f = Paths.get(root.getAbsolutePath(), RESOURCE_DIR).toFile();
		if (!f.exists()) {
			f.mkdirs();
		}
		// Throws if the folder cannot be listed, for example when the path exists as a plain file.
		File[] files = Objects.requireNonNull(f.listFiles());
		for (File file : files) {
			scanFile(file);
		}
	}
	
	private void scanFile(File file) {
		if (file.isDirectory()) {
			File[] children = Objects.requireNonNull(file.listFiles());
			for (File child : children) {
				scanFile(child);
			}
			return;
		}
		String fileName = file.getName();
		// Only the first two dot-separated parts are used, so "a.b.c" gives key "a" and extension
		// "b".
		String[] parts = fileName.split("\\.");
		if (parts.length < 2) {
			return;
		}
		String key = parts[0];
		String extension = parts[1];
		ShaderSource source = new ShaderSource(file.getParentFile(), file, key, extension, fileName);
		register(source);
	}
	
	// .fgm files are collected as shaders; JSON files in a "decoration" folder are loaded as configs
	private void register(ShaderSource source) {
		// A later file with the same key replaces the earlier one here, while the shader list
		// keeps both.
		sourcesByName.put(source.getKey(), source);
		if (source.getExtension().equals("fgm")) {
			shaderSources.add(source);
		}
		if (source.getDirectory().getName().equals("decoration") && source.getExtension().equals("json")) {
			loadConfig(source);
		}
	}
	
	public static AssetIndex getInstance() {
		return ModClient.getInstance().getAssetIndex();
	}
}
