package gui;

import java.util.function.Consumer;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/** A border an entity draws itself: the drawing, handed the entity. */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class Border implements Component {
    private Consumer<Entity> border;
}
