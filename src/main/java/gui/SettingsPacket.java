package gui;

/** What an NPC editor screen sends the server with its data: the job's settings to save. */
public enum SettingsPacket {
    JobSave
}
