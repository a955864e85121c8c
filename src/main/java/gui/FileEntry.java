package gui;

public class FileEntry {
	public final Source source;

	public FileEntry(Source source) {
		this.source = source;
	}
}
