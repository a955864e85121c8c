package gui;

import java.util.LinkedHashMap;

/** A sequence of an expedition's missions: each mission by its name, and whether it is done. */
public class MissionSequence {
    private final Missions missions = new Missions();

    public Missions getMissions() {
        return missions;
    }

    public static class Missions {
        private final LinkedHashMap<String, Boolean> missionsById = new LinkedHashMap<>();

        public LinkedHashMap<String, Boolean> getMissionsById() {
            return missionsById;
        }
    }
}
