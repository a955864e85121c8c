package gui;

import net.minecraft.world.World;
import net.minecraft.client.model.ModelBase;

public class ElfFemaleModel extends ModelBase
{
    public ElfFemaleModel(World world)
    {
        super(world);
        Resources.texture = "customnpcs:textures/entity/elffemale/ElfFemale.png";
        this.baseline = 0.8F;
        this.alpha = 1.0F;
        this.MaxArtsDefault = 0.8F;
    }

    @Override
    public void render()
    {
        this.trackedInstances = true;

        // Setup below runs only while FmodStudio reports itself uninitialized; every rotation is
        // set on the layout before playEventAt receives the part.
        if (!this.FmodStudio.initialized)
        {
            SaveData data = new SaveData();
            this.init(data);
            ElfFemaleModelPart part = new ElfFemaleModelPart(this.FmodStudio);
            part.attach(data);
            BodyLayout layout = part.boxes;
            layout.buttonId = 2;
            layout.positionSuppliers.setRotation(0.8F, 1.05F);
            layout.Item2.setRotation(0.8F, 1.05F);
            layout.alpha.setRotation(0.8F, 1.05F);
            // activeSlot is the only box given 0.85 rather than 1.05.
            layout.activeSlot.setRotation(0.8F, 0.85F);
            this.FmodStudio.playEventAt(part);
        }

        super.render();
    }
}
