package gui;

/**
 * Every operation receives the entity it acts on as an argument.
 */
public interface TextureHandle {

    void bind(MovingEntity texture);

    CompoundTag toTag(MovingEntity texture);

    String[] Callback();

}
