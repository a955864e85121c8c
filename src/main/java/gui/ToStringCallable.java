package gui;

import java.util.concurrent.Callable;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.NetworkSystem;

class ToStringCallable extends Object implements Callable {

    final NetworkManager value;
    private static final String serialId = "CL_00001450";

    // The owner argument is not used; only the wrapped value is kept.
    ToStringCallable(final NetworkSystem owner, final NetworkManager wrapped) {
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
