/*
 * Models one page as a numeric id, a group, a title and a list of line ids, stored as JSON through
 * Gson. The page key is kept outside the JSON; fromJson sets it, and save uses it to build the
 * file name. filterLines then turns the line ids into the matching PageLine objects.
 */
package gui;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;

public class PageEntry {

	@SerializedName("id")
	private int pageId;
	/**
	 * Transient, so the key is never written to or read from JSON; a page loaded with fromJson
	 * gets the key it is given there.
	 */
	private transient String pageKey;
	@SerializedName("group")
	private Kind kind;
	@SerializedName("name")
	private String title;
	@SerializedName("lines")
	private List<Integer> lines;
	
	public PageEntry(int pageId, Kind kind, String pageKey, String title, List<Integer> lines) {
		this.pageId = pageId;
		this.kind = kind;
		this.pageKey = pageKey;
		this.title = title;
		this.lines = lines;
	}
	
	public PageEntry(int pageId, String pageKey, String title, List<Integer> lines) {
		this(pageId, Kind.OTHER, pageKey, title, lines);
	}
	
	public int getPageId() {
		return this.pageId;
	}

	public String getPageKey() {
		return this.pageKey;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public List<Integer> getLines() {
		return this.lines;
	}
	
	/**
	 * Walks the ids in order and scans the whole list for each one. The output therefore follows
	 * the id order, repeats matches for repeated ids, and skips ids with no match.
	 */
	public List<PageLine> filterLines(List<PageLine> list) {
		List<PageLine> filtered = new ArrayList<PageLine>();
		for (Integer lineId : this.lines) {
			filtered.addAll(list.stream().filter(l -> l.getPageId() == lineId).collect(Collectors.toList()));
		}
		
		return filtered;
	}
	
	/**
	 * A null json gives null at once; a null Gson result skips the key assignment. For example,
	 * fromJson(text, "intro") returns a page whose getPageKey() is "intro".
	 */
	public static PageEntry fromJson(String json, String pageKey){
		if (json == null) return null;
		Type type = new TypeToken<PageEntry>(){}.getType();
		PageEntry page = JsonUtil.GSON.fromJson(json, type);
		if (page != null) page.pageKey = pageKey; 
		return page;
	}
	
	/**
	 * The path is plain concatenation, so dir needs its own trailing separator. For example,
	 * "pages/" + "intro" + ".json" gives "pages/intro.json". IOException is rethrown unchecked.
	 */
	@SneakyThrows
	public void save(String dir, String fileName) {
		FileUtils.writeStringToFile(new File(dir + this.pageKey + fileName), JsonUtil.GSON.toJson(this));
	}
}
