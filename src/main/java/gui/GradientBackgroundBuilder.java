package gui;

import lombok.Generated;

@Generated
public class GradientBackgroundBuilder
{
    @Generated
    private boolean horizontal;
    @Generated
    private Color first;
    @Generated
    private Color second;

    @Generated
    GradientBackgroundBuilder()
    {
    }

    @Generated
    public GradientBackgroundBuilder horizontal(boolean horizontal)
    {
        this.horizontal = horizontal;
        return this;
    }

    @Generated
    public GradientBackgroundBuilder first(Color first)
    {
        this.first = first;
        return this;
    }

    @Generated
    public GradientBackgroundBuilder second(Color second)
    {
        this.second = second;
        return this;
    }

    @Generated
    public GradientBackground build()
    {
        return new GradientBackground(horizontal, first, second);
    }

    @Override
    @Generated
    public String toString()
    {
        return "GradientBackground.GradientBackgroundBuilder(horizontal="
                + horizontal + ", first="
                + first + ", second="
                + second + ")";
    }
}
