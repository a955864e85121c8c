package gui;

import lombok.Generated;

@Generated
public abstract class LayoutBuilder<C extends Layout, B extends LayoutBuilder<C, B>> {
  @Generated boolean    horizontal;
  @Generated float      spacing;
  @Generated float      inset;
  @Generated Alignment alignment;
  @Generated boolean    renderScroll;
  @Generated boolean    scaledArea;
  @Generated boolean    stencil;
  @Generated boolean    scrollEnabled;
  @Generated float      scrollSpeed;
  @Generated float      scrollProgress;

  @Generated
  public B horizontal(boolean horizontal) {
    this.horizontal = horizontal;
    return self();
  }

  @Generated
  public B spacing(float spacing) {
    this.spacing = spacing;
    return self();
  }

  @Generated
  public B inset(float inset) {
    this.inset = inset;
    return self();
  }

  @Generated
  public B alignment(Alignment alignment) {
    this.alignment = alignment;
    return self();
  }

  @Generated
  public B renderScroll(boolean renderScroll) {
    this.renderScroll = renderScroll;
    return self();
  }

  @Generated
  public B scaledArea(boolean scaledArea) {
    this.scaledArea = scaledArea;
    return self();
  }

  @Generated
  public B stencil(boolean stencil) {
    this.stencil = stencil;
    return self();
  }

  @Generated
  public B scrollEnabled(boolean scrollEnabled) {
    this.scrollEnabled = scrollEnabled;
    return self();
  }

  @Generated
  public B scrollSpeed(float scrollSpeed) {
    this.scrollSpeed = scrollSpeed;
    return self();
  }

  @Generated
  public B scrollProgress(float scrollProgress) {
    this.scrollProgress = scrollProgress;
    return self();
  }

  @Generated
  protected abstract B self();

  @Generated
  public abstract C build();

  @Override
  @Generated
  public String toString() {
    return "Layout.LayoutBuilder(horizontal=" + this.horizontal
        + ", spacing=" + this.spacing + ", inset="
        + this.inset + ", alignment="
        + this.alignment + ", renderScroll="
        + this.renderScroll + ", scaledArea="
        + this.scaledArea + ", stencil="
        + this.stencil + ", scrollEnabled="
        + this.scrollEnabled + ", scrollSpeed="
        + this.scrollSpeed + ", scrollProgress="
        + this.scrollProgress + ")";
  }
}
