package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import lombok.Generated;

public class LootCrate extends BaseScreen {

    public static List<LootEntry> lootEntries = Arrays.asList(
            new LootEntry("FGM:kyrtka", 1, 1, 0, 20.0),
            new LootEntry("minecraft:bread", 1, 64, 0, 100.0),
            new LootEntry("FGM:ГП-37", 1, 1, 0, 5.0),
            new LootEntry("FGM:ak103", 1, 1, 0, 5.0),
            new LootEntry("FGM:СВУ", 1, 1, 0, 10.0)
    );




    public List drops = new ArrayList<>();
    public int counter = 0;
    public List<PendingDrop> pending = new ArrayList<>();
    Random rng = new Random();
    public boolean opened = false;



    // Render bounds reach two blocks out on the low side and three on the high side.
    @Override
    @SideOnly(Side.CLIENT)
    public Bounds u_() {
        return Bounds.create(x - 2.0, y, z - 2.0, x + 3.0, y + 3.0, z + 3.0);
    }

    @Override
    public void update() {
        super.update();
    }

    public void init() {

    }

    public CrateResponse buildMessage() {
        CrateRequest message = new CrateRequest();
        fillMessage(message);
        return new CrateResponse(x, y, z, 0, message);
    }

    @Override
    public void processMessage(CrateEvent event, CrateResponse response) {
        sendResponse(response.getPayload());
    }

    @Generated
    public LootCrate() {
    }

    @Override
    public NetworkPacket getPacket() {
        return buildMessage();
    }
}
