package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Something that can be harvested: the object and the class its harvest values are read from. */
@Getter
@AllArgsConstructor
public class HarvestTarget {
    private final Class<?> type;
    private final Object instance;
}
