/*
 * Callback contract for named events carrying an event frame, and for position updates.
 */
package fgm;

public interface GameEventListener
{
    void onNamedEvent(String eventName, EventFrame frame);

    void onPosition(double x, double y, double z, float look);
}
