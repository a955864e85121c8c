package gui;

import io.netty.buffer.ByteBuf;

/**
 * A marker element that is not shown: it draws nothing and carries no data.
 */
public class HiddenElement implements Element {

    @Override
    public void render(float x, float y) {}

    @Override
    public void update() {}

    @Override
    public void write(ByteBuf buf) {}

    @Override
    public void read(ByteBuf buf) {}

    @Override
    public ElementType getType() {
        return ElementType.HIDDEN;
    }
}
