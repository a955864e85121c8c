/*
 * Turns a tick count into readable text.
 */
package fgm;

interface TickFormatter {
   String formatTicks(int ticks);
}
