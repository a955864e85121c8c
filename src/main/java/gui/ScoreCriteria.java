package gui;

import java.util.List;

/**
 * What an objective counts (PlayerEntry's criteria): whether its scores may be changed by hand,
 * and the score it gives a list of players.
 */
public interface ScoreCriteria {
    boolean isReadOnly();

    int countScores(List players);
}
