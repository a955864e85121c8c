package gui;

import java.util.function.Consumer;

import lombok.Generated;

import org.joml.Vector3d;

@Generated
public class TooltipBuilder {
    private boolean textSet;
    private Text text;
    private boolean customRenderSet;
    private boolean customRender;
    private Consumer<Float> render;
    private boolean backgroundColorSet;
    private Color backgroundColor;
    private boolean insetSet;
    private float inset;
    private boolean offsetSet;
    private float offset;
    private boolean attachSet;
    private boolean attach;
    private boolean alignSet;
    private Vector3d align;

    TooltipBuilder() {
    }

    /**
     * @return {@code this}.
     */
    public TooltipBuilder text(final Text text) {
        this.text = text;
        this.textSet = true;
        return this;
    }

    /**
     * @return {@code this}.
     */
    public TooltipBuilder customRender(final boolean customRender) {
        this.customRender = customRender;
        this.customRenderSet = true;
        return this;
    }

    /**
     * @return {@code this}.
     */
    public TooltipBuilder render(final Consumer<Float> render) {
        this.render = render;
        return this;
    }

    /**
     * @return {@code this}.
     */
    public TooltipBuilder backgroundColor(final Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.backgroundColorSet = true;
        return this;
    }

    /**
     * @return {@code this}.
     */
    public TooltipBuilder inset(final float inset) {
        this.inset = inset;
        this.insetSet = true;
        return this;
    }

    /**
     * @return {@code this}.
     */
    public TooltipBuilder offset(final float offset) {
        this.offset = offset;
        this.offsetSet = true;
        return this;
    }

    /**
     * @return {@code this}.
     */
    public TooltipBuilder attach(final boolean attach) {
        this.attach = attach;
        this.attachSet = true;
        return this;
    }

    /**
     * @return {@code this}.
     */
    public TooltipBuilder align(final Vector3d align) {
        this.align = align;
        this.alignSet = true;
        return this;
    }

    public Tooltip build() {
        Text text = this.text;
        if (!this.textSet) {
            text = Tooltip.defaultText();
        }

        boolean customRender = this.customRender;
        if (!this.customRenderSet) {
            customRender = Tooltip.defaultCustomRender();
        }

        Consumer<Float> render = this.render;

        Color backgroundColor = this.backgroundColor;
        if (!this.backgroundColorSet) {
            backgroundColor = Tooltip.defaultBackgroundColor();
        }

        float inset = this.inset;
        if (!this.insetSet) {
            inset = Tooltip.defaultInset();
        }

        float offset = this.offset;
        if (!this.offsetSet) {
            offset = Tooltip.defaultOffset();
        }

        boolean attach = this.attach;
        if (!this.attachSet) {
            attach = Tooltip.defaultAttach();
        }

        Vector3d align = this.align;
        if (!this.alignSet) {
            align = Tooltip.defaultAlign();
        }

        return new Tooltip(text,
                customRender, render, backgroundColor,
                inset, offset, attach,
                align);
    }

    @Override
    public String toString() {
        return "Tooltip.TooltipBuilder(text$value=" + this.text +
                ", customRender$value=" + this.customRender +
                ", render=" + this.render +
                ", backgroundColor$value=" + this.backgroundColor +
                ", inset$value=" + this.inset +
                ", offset$value=" + this.offset +
                ", attach$value=" + this.attach +
                ", align$value=" + this.align + ")";
    }
}
