package gui;

public enum Instrument {
    PIANO,
    BASSDRUM,
    SNARE,
    CLICKS,
    BASSGUITAR;
    
    /**
     * Cached because values() returns a fresh copy on every call.
     */
    private static final Instrument[] values = values();
    
    /**
     * The bound 4 must track the constant count.
     */
    static Instrument fromId(int id) {
        // Если id не в пределах диапазона, вернем пианино
        return id >= 0 && id <= 4 ? values[id] : PIANO;
    }
}
