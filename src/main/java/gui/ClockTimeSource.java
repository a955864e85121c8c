/*
 * Exposes a Clock's tick count as TimeSource time, and Lombok adds a clock getter.
 */
package gui;

import lombok.Getter;

@Getter
public class ClockTimeSource implements TimeSource {
  private final Clock clock;
  public ClockTimeSource(Clock clock) {
    this.clock = clock;
  }

  @Override
  public long getTime() {
    return clock.getTicks();
  }

}
