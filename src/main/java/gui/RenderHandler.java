package gui;

/**
 * Declares twenty-one handle overloads, one for each tile entity type from TileEntityA through
 * TileEntityU, on top of BaseHandler. Java chooses the overload at compile time from the
 * argument's static type, so a caller needs a reference typed as the specific tile entity class to
 * reach its matching method.
 */
public interface RenderHandler extends BaseHandler {
	public void handle(TileEntityA tileEntity);
	public void handle(TileEntityB tileEntity);
	public void handle(TileEntityC tileEntity);
	public void handle(TileEntityD tileEntity);
	public void handle(TileEntityE tileEntity);
	public void handle(TileEntityF tileEntity);
	public void handle(TileEntityG tileEntity);
	public void handle(TileEntityH tileEntity);
	public void handle(TileEntityI tileEntity);
	public void handle(TileEntityJ tileEntity);
	public void handle(TileEntityK tileEntity);
	public void handle(TileEntityL tileEntity);
	public void handle(TileEntityM tileEntity);
	public void handle(TileEntityN tileEntity);
	public void handle(TileEntityO tileEntity);
	public void handle(TileEntityP tileEntity);
	public void handle(TileEntityQ tileEntity);
	public void handle(TileEntityR tileEntity);
	public void handle(TileEntityS tileEntity);
	public void handle(TileEntityT tileEntity);
	public void handle(TileEntityU tileEntity);
}
