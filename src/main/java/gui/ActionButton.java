/*
 * A button whose rendering goes to the ButtonModel taken from its construction data, and which
 * reports render pass 2.
 */
package gui;

public class ActionButton extends ButtonBase
{
    private ButtonModel model;

    public ActionButton(ButtonData data)
    {
        super(data);
        // Throws ClassCastException unless data.model is a ButtonModel.
        this.model = (ButtonModel) data.model;
    }

    public void render(RenderContext context, float msec)
    {
        this.model.render(context.getRenderer(), msec);
    }

    @Override
    public int getRenderPass()
    {
        return 2;
    }
}
