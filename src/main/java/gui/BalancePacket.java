/*
 * Pairs an entity with a fixed balance, which Lombok exposes through a generated getter to satisfy
 * BalanceHolder.
 */
package gui;

import lombok.Getter;

public class BalancePacket extends EntityWrapper implements BalanceHolder {
    @Getter
    private final double balance;

    public BalancePacket(final Entity entity,
            final double balance) {
        super(entity);
        this.balance = balance;
    }
}
