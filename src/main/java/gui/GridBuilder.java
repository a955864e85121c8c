package gui;

import lombok.Generated;

@Generated
public abstract class GridBuilder<C extends Grid, B extends GridBuilder<C, B>> extends BuilderBase {
  @Generated
  int rows;
  @Generated
  int columns;
  @Generated
  float scrollGap;

  @Generated
  public B rows(int rows) {
    this.rows = rows;
    return self();
  }

  @Generated
  public B columns(int columns) {
    this.columns = columns;
    return self();
  }

  @Generated
  public B scrollGap(float scrollGap) {
    this.scrollGap = scrollGap;
    return self();
  }

  @Generated
  protected abstract B self();

  @Generated
  public abstract C build();

  @Override
  @Generated
  public String toString() {
    return "Grid.GridBuilder(super=" + super.toString() + ", rows=" + rows + ", columns=" + columns
        + ", scrollGap=" + scrollGap + ")";
  }

  @Override
  @Generated
  public GuiElement buildElement() {
    return build();
  }

  @Override
  @Generated
  protected BuilderBase selfBuilder() {
    return self();
  }
}
