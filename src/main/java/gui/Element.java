package gui;

import io.netty.buffer.ByteBuf;

/**
 * One line of a marker's panel (text, progress bar, timer, ...). The marker manager reads and
 * writes them by their type; write puts the type's ordinal first, read starts after it.
 */
public interface Element {

    void render(float x, float y);

    void update();

    void write(ByteBuf buf);

    void read(ByteBuf buf);

    ElementType getType();
}
