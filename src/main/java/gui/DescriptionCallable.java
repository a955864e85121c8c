/*
 * Exposes the String form of the owner's entry value through the raw Callable interface, so call
 * returns the same result as describe.
 */
package gui;

import java.util.concurrent.Callable;

class DescriptionCallable implements Callable {
    private static final String CLASS_ID = "CL_00000634";
    final DescriptionOwner
    owner;

    DescriptionCallable(DescriptionOwner owner) {
        this.owner = owner;
    }

    /**
     * Throws NullPointerException if the entry or its value is null.
     */
    public String describe() {
        return this.owner.entry
                .value
                .toString();
    }

    @Override
    public Object call() {
        return this.describe();
    }
}
