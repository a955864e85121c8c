package gui;

/**
 * Adds nothing, so it behaves exactly as BaseTileEntity.
 */
public class FallbackEntity extends BaseTileEntity {}
