package gui;

public class HumanoidModel extends BaseModel
{

    ModelRenderer2 buttonId;
    ModelRenderer2 Callback;

    public HumanoidModel()
    {
        // Both parts are built once here and reused on every render call.
        buttonId = new ModelRenderer2(this, 3, 0);
        buttonId.getProxies(0.0F, 0.0F, 0.0F, 16, 5, 13);
        buttonId.setRotationPoint(-8F, 16F, -6F);
        Callback = new ModelRenderer2(this, 14, 0);
        Callback.getProxies(0.0F, 0.0F, 0.0F, 16, 10, 2);
        Callback.setRotationPoint(-8F, 6F, 5F);
    }

    @Override
    public void render(Entity ee, float f, float f1, float f2, float f3, float f4, float f5)
    {
        // The base model renders first, then both parts, each given only the last argument, f5.
        super.render(ee, f, f1, f2, f3, f4, f5);
        buttonId.addToWorld(f5);
        Callback.addToWorld(f5);
    }

    private void setRotation(ModelRenderer2 model, float x, float y, float z)
    {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }
}
