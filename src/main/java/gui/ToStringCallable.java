package gui;

import java.util.concurrent.Callable;

class ToStringCallable extends Object implements Callable {

    final Wrapper value;
    private static final String serialId = "CL_00001450";

    // The owner argument is not used; only the wrapped value is kept.
    ToStringCallable(final Owner owner, final Wrapper wrapped) {
        this.value = wrapped;
    }

    public String valueString() {
        return this.value.toString();
    }

    @Override
    public Object call() {
        return this.valueString();
    }

}
