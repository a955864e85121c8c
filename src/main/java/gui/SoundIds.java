package gui;

/** The HUD's sound channels: a sound asked for again on one of them plays once. */
public final class SoundIds {
    public static final SoundId BLOWOUT = new SoundId("starwars:blowout");
    public static final SoundId AIRDROP = new SoundId("starwars:airdrop_background");

    private SoundIds() {
    }
}
