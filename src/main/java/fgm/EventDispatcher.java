/*
 * Routes frame and input events through a tree of entities, each holding a map from event class to
 * a set of listeners. A missing entry counts as an empty set. Update, layout, render, character
 * and mouse-button events are broadcast depth-first, parent before children, to every listener on
 * every entity; the character and mouse-button passes skip disabled subtrees. Hover, press, drag
 * and scroll are pointer events instead: children are hit-tested last to first, and the search
 * stops at the first entity that claims the event.
 */
package fgm;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import gui.Entity;
import gui.RenderEvent;
import gui.LayoutEvent;
import gui.Grid;

public class EventDispatcher {
  public void dispatch(Entity entity) {
    ((Set<Consumer>) entity.getListenerMap().getOrDefault(UpdateEvent.class, new HashSet<>()))
      .forEach(c -> c.accept(new UpdateEvent(entity)));
    entity.getChildren().forEach(c -> this.dispatch(c));
  }

  public void fire(Entity entity) {
    ((Set<Consumer>) entity.getListenerMap().getOrDefault(LayoutEvent.class, new HashSet<>()))
      .forEach(c -> c.accept(new LayoutEvent(entity)));
    entity.getChildren().forEach(c -> this.fire(c));
  }

  public void draw(Entity entity) {
    ((Set<Consumer>) entity.getListenerMap().getOrDefault(RenderEvent.class, new HashSet<>()))
      .forEach(c -> c.accept(new RenderEvent(entity)));
    entity.getChildren().forEach(c -> this.draw(c));
  }

  /**
   * The data argument is only passed down to the children and never reaches the event.
   */
  public void dispatch(Entity entity, char c, int data) {
    // Returning here skips the whole subtree, so children of a disabled entity get nothing. Hidden
    // state is not checked in this pass.
    if (!entity.isEnabled()) {
      return;
    }

    ((Set<Consumer>) entity.getListenerMap().getOrDefault(CharEvent.class, new HashSet<>()))
      .forEach(cb -> cb.accept(new CharEvent(entity, c)));
    entity.getChildren().forEach(cb -> this.dispatch(cb, c, data));
  }

  /**
   * The action argument is only forwarded to the children; the event carries just the entity and
   * the button.
   */
  public void dispatch(Entity entity, int button, int action) {
    if (!entity.isEnabled()) {
      return;
    }

    ((Set<Consumer>) entity.getListenerMap().getOrDefault(MouseDownEvent.class, new HashSet<>()))
      .forEach(cb -> cb.accept(new MouseDownEvent(entity, button)));
    entity.getChildren().forEach(cb -> this.dispatch(cb, button, action));
  }

  public void fire(Entity entity, int button, int action) {
    if (!entity.isEnabled()) {
      return;
    }

    ((Set<Consumer>) entity.getListenerMap().getOrDefault(MouseUpEvent.class, new HashSet<>()))
      .forEach(cb -> cb.accept(new MouseUpEvent(entity, button)));
    entity.getChildren().forEach(cb -> this.fire(cb, button, action));
  }

  /**
   * These pointer overloads differ only by parameter list and each delegates to one private
   * search.
   */
  public void dispatch(Entity entity, float x, float y, int button) {
    this.tryHover(entity, x, y, button);
  }

  public void fire(Entity entity, float x, float y, int button) {
    this.tryPress(entity, x, y, button);
  }

  public void dispatch(Entity entity, float x, float y, int button, long time) {
    this.tryFire(entity, x, y, button, time);
  }

  public void dispatch(Entity entity, float x, float y, double yOff) {
    this.tryFire(entity, x, y, yOff);
  }

  private boolean tryHover(Entity entity, float x, float y, int button) {
    // Children are checked from last to first, so the topmost one gets the event first
    for (int i = entity.getChildren().size() - 1; i >= 0; i--) {
      // When a later child claims the hover, the earlier siblings and all their descendants have
      // hover cleared, so only the claimed branch stays hovered at that level.
      if (this.tryHover(entity.getChildren().get(i), x, y, button)) {
        for (int j = i - 1; j >= 0; j--) {
          this.clearHover(entity.getChildren().get(j));
        }
        return true;
      }
    }

    // Children are searched before this check, so a child can still claim the event when its
    // parent is hidden or disabled.
    if (entity.isHidden() || !entity.isEnabled()) {
      return false;
    }

    Hittable hot = entity.getComponent(Hittable.class);
    // Hover is set only when the entity has hover listeners. An entity under the pointer with no
    // listeners keeps its old state and returns false, which lets an ancestor claim the event.
    if (hot != null && HitTester.contains(entity, x, y)) {
      HashSet<Consumer> hs = (HashSet<Consumer>) entity.getListenerMap().getOrDefault(HoverEvent.class, new HashSet<>());
      if (!hs.isEmpty()) {
        entity.setHovered(true);
        hs.forEach(cb -> cb.accept(new HoverEvent(entity, button)));
        return true;
      }
    } else if (hot != null) {
      entity.setHovered(false);
    }

    return false;
  }

  /**
   * Clears hover on every hittable entity in the subtree, whether or not it has listeners.
   */
  private void clearHover(Entity entity) {
    if (entity.getComponent(Hittable.class) != null) {
      entity.setHovered(false);
    }
    entity.getChildren().forEach(c -> this.clearHover(c));
  }

  /**
   * Uses the same last-to-first search as hover but leaves hover state alone.
   */
  private boolean tryPress(Entity entity, float x, float y, int button) {
    for (int i = entity.getChildren().size() - 1; i >= 0; i--) {
      if (this.tryPress(entity.getChildren().get(i), x, y, button)) {
        return true;
      }
    }

    if (entity.isHidden() || !entity.isEnabled()) {
      return false;
    }

    Hittable press = entity.getComponent(Hittable.class);
    if (press != null && HitTester.contains(entity, x, y)) {
      HashSet<Consumer> hs = (HashSet<Consumer>) entity.getListenerMap().getOrDefault(PressEvent.class, new HashSet<>());
      if (!hs.isEmpty()) {
        hs.forEach(cb -> cb.accept(new PressEvent(entity, button)));
        return true;
      }
    }

    return false;
  }

  /**
   * Same search as press, but it finds the entity with drag listeners and passes the timestamp
   * along.
   */
  private boolean tryFire(Entity entity, float x, float y, int button, long time) {
    for (int i = entity.getChildren().size() - 1; i >= 0; i--) {
      if (this.tryFire(entity.getChildren().get(i), x, y, button, time)) {
        return true;
      }
    }

    if (entity.isHidden() || !entity.isEnabled()) {
      return false;
    }

    Hittable fire = entity.getComponent(Hittable.class);
    if (fire != null && HitTester.contains(entity, x, y)) {
      HashSet<Consumer> hs = (HashSet<Consumer>) entity.getListenerMap().getOrDefault(DragEvent.class, new HashSet<>());
      if (!hs.isEmpty()) {
        hs.forEach(cb -> cb.accept(new DragEvent(entity, button, time)));
        return true;
      }
    }

    return false;
  }

  private boolean tryFire(Entity entity, float x, float y, double yOff) {
    for (int i = entity.getChildren().size() - 1; i >= 0; i--) {
      if (this.tryFire(entity.getChildren().get(i), x, y, yOff)) {
        return true;
      }
    }

    if (entity.isHidden() || !entity.isEnabled()) {
      return false;
    }

    Hittable fire = entity.getComponent(Hittable.class);
    // Any visible, enabled hittable under the pointer claims the scroll, even with no listeners
    // and no scroll components.
    if (fire != null && HitTester.contains(entity, x, y)) {
      HashSet<Consumer> hs = (HashSet<Consumer>) entity.getListenerMap().getOrDefault(ScrollEvent.class, new HashSet<>());
      if (!hs.isEmpty()) {
        hs.forEach(cb -> cb.accept(new ScrollEvent(entity, yOff)));
      }

      // Scroll values are kept within 0..1; scrolling down moves towards 1
      Scrollable s = entity.getComponent(Scrollable.class);
      if (s != null) {
        // A negative offset moves towards 1. For example, with value 0.9, range 0.25 and yOff -1,
        // the result is min(1.15, 1) = 1. A zero offset takes the decreasing branch.
        s.setScrollValue((yOff < 0) ? Math.min(s.getScrollValue() + s.getScrollRange(), 1f) : Math.max(s.getScrollValue() - s.getScrollRange(), 0f));
      }

      Grid g = entity.getComponent(Grid.class);
      if (g != null) {
        // Grid progress follows the same clamped rule, stepping by the grid's scroll speed.
        g.setScrollProgress((yOff < 0) ? Math.min(g.getScrollProgress() + g.getScrollSpeed(), 1f) : Math.max(g.getScrollProgress() - g.getScrollSpeed(), 0f));
      }

      return true;
    }

    return false;
  }
}
