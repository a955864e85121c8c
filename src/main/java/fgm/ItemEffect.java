package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** An effect a decor block carries: its id, level and duration. */
@Getter
@AllArgsConstructor
public class ItemEffect {
    private final int id;
    private final int level;
    private final int duration;
}
