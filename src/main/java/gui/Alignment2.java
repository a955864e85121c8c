package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.joml.Vector3f;

/**
 * Where an element's text or style is placed: a position (x, y and z) inside the element, as the
 * question mark and equipment slot builders give it.
 */
@Builder
@Getter
@AllArgsConstructor
public class Alignment2 {
    private Vector3f position;
}
