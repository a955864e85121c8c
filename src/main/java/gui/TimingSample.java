/*
 * Holds an int index and a long nanos value, both final.
 */
package gui;

class TimingSample {
    TimingSample(int index, long nanos) {
      this.index = index;
      this.nanos = nanos;
    }

    final int index;
    final long nanos;
}
