package gui;

import lombok.Getter;

@Getter
public class ClockTimeSource extends TimeSource {
  private final Clock clock;
  public ClockTimeSource(Clock clock) {
    super(clock.getTimeSource());
    this.clock = clock;
  }

  @Override
  public long getTime() {
    return clock.getTicks();
  }

}
