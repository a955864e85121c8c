package gui;

import java.util.Comparator;

/** Orders scores by value, lowest first. */
public class ScoreComparator implements Comparator<Score> {
    @Override
    public int compare(Score a, Score b) {
        return Integer.compare(a.getValue(), b.getValue());
    }
}
