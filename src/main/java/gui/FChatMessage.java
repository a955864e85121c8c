/*
 * Chat message with fixed author, text, time and type; @Data generates getters, setters for
 * non-final fields and a constructor.
 */
package gui;

import lombok.Data;

@Data
public class FChatMessage {

    private final String author;
    private final String text;
    private final long time;
    private final String type;
    private float anim = 0.99F;
    private float animGray = 0.6F;
    private boolean hidden = false;

}
