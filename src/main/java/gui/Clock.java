package gui;

/** Counts ticks: tick() moves it on by one. */
public class Clock {
  private long ticks;

  public void tick() {
    ticks++;
  }

  public long getTicks() {
    return ticks;
  }
}
