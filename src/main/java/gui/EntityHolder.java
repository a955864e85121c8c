package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Lombok adds a getter and constructor but no setter, so entity is set only at construction.
 */
@Getter
@AllArgsConstructor
public class EntityHolder {
    private Entity entity;

}
