package gui;

/**
 * Maps a value to a value of the same type.
 */
public interface Transformer {

    Transformable transform(Transformable value);

}
