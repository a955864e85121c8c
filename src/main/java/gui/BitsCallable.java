/*
 * Formats an int as decimal, hex and binary text padded to at least four digits, and returns it
 * from call().
 */
package gui;

import java.util.concurrent.Callable;

class BitsCallable implements Callable {
    final int value;

    BitsCallable(int i) {
        value = i;
    }

    public String describe() {
        if (value < 0) {
            return "Unknown? (Got "+value+")";
        }
        // For example, 5 gives "0101", so describe returns "5 / 0x5 / 0b0101".
        String s = String.format("%4s", Integer.toBinaryString(value)).replace(" ", "0");
        return String.format("%1$d / 0x%1$X / 0b%2$s", value, s);
    }
    @Override
    public Object call() {
        return describe();
    };
}
