package fgm;

/** The decor's effect ids: the one a decor height packet gives its block. */
public final class DecorLookup {
    public static final int EFFECT_ID = 24;

    private DecorLookup() {
    }
}
