package gui;

/**
 * The local player's profile: gui.SoundButton marks the cards owned by INSTANCE's name, and
 * fgm.PlayerStats is built for a profile.
 */
public class Profile {
    public static final Profile INSTANCE = new Profile();

    public String name;
}
