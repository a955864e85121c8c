package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The tiles a maze of that size is built from; the project defines no tile, so the list is empty. */
public final class MazeUtil {
    private MazeUtil() {
    }

    public static List createList(Random rand, int size) {
        return new ArrayList();
    }
}
