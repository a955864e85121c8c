package gui;

public class AnomalyMistButton extends TargetTask
{

    GuardCreature   mistState;
    TargetEntity  mistData;
    private static final String CLASS_ID = "CL_00001618";

    public AnomalyMistButton(GuardCreature  tState)
    {
        super(tState,false,true);
        mistState = tState;
        this.setSyncIndex(1);
    }

    @Override
    public boolean isEnabled()
    {
        final MistOwner mistOwner = this.mistState.getOwner();

        if(mistOwner == null)
            return false;


        // The target is fetched again on every check. onUpdate sends whatever this call last
        // stored.
        this.mistData = mistOwner.getMistData(this.mistState);

        // An inactive target gets a freshly created replacement on roughly one call in twenty
        // (nextInt(20) == 0). Otherwise the button stays disabled.
        if  (!this.isActive(this.mistData, false))
        {
            // Occasionally fall back to a freshly chosen target
            if(   SharedRandom.getRandom().nextInt(20) == 0 )
            {
                this.mistData = mistOwner.createMistData(this.mistState);

                return this.isActive(this.mistData,false);
            }

            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public void onUpdate()
    {
        this.mistState.sendUpdate(this.mistData);
        super.onUpdate();
    }
}
