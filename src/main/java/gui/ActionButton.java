package gui;

public class ActionButton extends ButtonBase
{
    private ButtonModel message;

    public ActionButton(ButtonData data)
    {
        super(data);
        // Throws ClassCastException unless data.message is a ButtonModel.
        this.message = (ButtonModel) data.message;
    }

    public void render(RenderContext context, float msec)
    {
        this.message.render(context.getRenderer(), msec);
    }

    @Override
    public int getRenderPass()
    {
        return 2;
    }
}
