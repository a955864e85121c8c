package gui;

import java.util.ArrayList;
import java.util.List;

public class ClanSearchScreen implements GuiComponent {
    private ClientClan clientClan;
    private int actionSlot = 0;
    private boolean first = true;
    private boolean buttonTextTwo = false;
    private ClanSlot clanSlot;
    private ClanRelationPanel relationPanel;
    Game game;
    private List<ButtonWidget> buttonList = new ArrayList<>();
    private List<MainMenuButton> rowItems = new ArrayList<>();
    private List<ClanButtonGroup> clanButtons = new ArrayList<>();
    PlayerClan playerClan;
    @Override
    public void onResize(int width, int height, int state) {
        clanSlot.onResize(width, height, state);

        // Only state 0 runs the hit tests, while clanSlot and relationPanel receive every call.
        if (state == 0) {
            if (GuiUtils.isMouseOver(width, height, Dimens.dp(432.0f), Dimens.sp(280.0f), Dimens.sp(1080.0f), Dimens.sp(656.0f))) {
                for (ButtonWidget item : buttonList) {
                    if (item.isMouseOver(width, height)) {
                        item.func_146113_a(game.getSoundEvent());
                        actionSlot = item.getButtonId();
                        // The button id doubles as the key into the clan collection.
                        clientClan = ClanManager.instance.clans.get(actionSlot);
                        // Every button is cleared before the clicked one is pressed, so exactly
                        // one clan stays pressed.
                        for (ButtonWidget item2 : buttonList) {
                            item2.setPressed(false);
                        }
                        item.setPressed(true);
                        // Show the current relation of another clan once the own clan has several members
                        if (ClanUtils.memberCount(playerClan.getMembers()) > 1 && !clientClan.getName().equals(ClanManager.instance.ownClanName)) {
                            buttonTextTwo = false;
                            // Exactly one of the three entries is left enabled to match the
                            // current relation; any other relation leaves the group unchanged.
                            if (clientClan.getRelation() == ClanRelation.Neutral) {
                                clanButtons.get(0).setEnabled(0, false);
                                clanButtons.get(0).setEnabled(1, false);
                                clanButtons.get(0).setEnabled(2, true);
                            } else if (clientClan.getRelation() == ClanRelation.War) {
                                clanButtons.get(0).setEnabled(0, false);
                                clanButtons.get(0).setEnabled(1, true);
                                clanButtons.get(0).setEnabled(2, false);
                            } else if (clientClan.getRelation() == ClanRelation.Alliance) {
                                clanButtons.get(0).setEnabled(0, true);
                                clanButtons.get(0).setEnabled(1, false);
                                clanButtons.get(0).setEnabled(2, false);
                            }
                        }
                    }
                }
            }

            if (rowItems.get(0).isMouseOver(width, height)) {
                rowItems.get(0).func_146113_a(game.getSoundEvent());
                ScreenManager.activeScreen = new ClanListScreen(game);
            }

            // Relation buttons only act on clans other than the own one
            if (!clientClan.getName().equals(ClanManager.instance.ownClanName)) {
                for (ClanButtonGroup group : clanButtons) {
                    if (group.isMouseOver(width, height)) {
                        group.func_146113_a(game.getSoundEvent());
                        // Each click on a group toggles it open or closed, and first records which
                        // way the next click goes.
                        if (first) {
                            group.setSelected(true);
                            first = false;
                        } else {
                            group.setSelected(false);
                            first = true;
                        }
                    }
                    for (ClanButtonEntry entry : group.getEntries()) {
                        // Entries react only while the position lies inside this fixed region,
                        // even if an entry's own bounds reach further.
                        if (GuiUtils.isMouseOver(width, height, Dimens.dp(1254.0f), Dimens.sp(708.0f), Dimens.sp(210.0f), Dimens.sp(180.0f))) {
                            if (entry.isHit(width, height, entry.getX(), entry.getY(), entry.getWidth(), entry.getHeight())) {
                                entry.func_146113_a(game.getSoundEvent());
                                ClanEntry selected = ClanManager.instance.getClan(clientClan.getName());
                                // Entry owners 0, 1 and 2 stand for Alliance, War and Neutral, the
                                // same indices the relation check above enables for each relation.
                                if (entry.getOwner() == 0) {
                                    // buttonTextTwo becomes true only when Alliance was not
                                    // already the enabled choice.
                                    if (group.isEnabled(0)) {
                                        buttonTextTwo = false;
                                    } else {
                                        buttonTextTwo = true;
                                    }
                                    group.setEnabled(0, true);
                                    group.setEnabled(1, false);
                                    group.setEnabled(2, false);
                                    // Choosing an entry closes the group and resets first, so the
                                    // next click on the group opens it again.
                                    group.setSelected(false);
                                    first = true;
                                    // If the stored entry is already an alliance, a
                                    // ClanRelationPacket with true is sent instead of a new
                                    // "Alliance" request; a missing entry gets the request.
                                    if (selected != null && selected.relation == ClanRelation.Alliance) {
                                        PacketHandler.channel.sendToServer(new ClanRelationPacket(clientClan.getName(), true));
                                    } else {
                                        PacketHandler.channel.sendToServer(new ClanNamedPacket(clientClan.getName(), "Alliance"));
                                    }
                                }
                                if (entry.getOwner() == 1) {
                                    group.setEnabled(0, false);
                                    group.setEnabled(1, true);
                                    group.setEnabled(2, false);
                                    buttonTextTwo = false;
                                    group.setSelected(false);
                                    first = true;
                                    PacketHandler.channel.sendToServer(new ClanNamedPacket(clientClan.getName(), "War"));
                                }
                                if (entry.getOwner() == 2) {
                                    // buttonTextTwo stays false when Neutral was already the
                                    // enabled choice or the clan is currently allied.
                                    if ((group.isEnabled(2)) || clientClan.getRelation() == ClanRelation.Alliance) {
                                        buttonTextTwo = false;
                                    } else {
                                        buttonTextTwo = true;
                                    }
                                    group.setEnabled(0, false);
                                    group.setEnabled(1, false);
                                    group.setEnabled(2, true);
                                    group.setSelected(false);
                                    first = true;
                                    if (selected != null && selected.relation == ClanRelation.Neutral) {
                                        PacketHandler.channel.sendToServer(new ClanRelationPacket(clientClan.getName(), true));

                                    } else {
                                        PacketHandler.channel.sendToServer(new ClanNamedPacket(clientClan.getName(), "Neutral"));

                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        // The relation panel runs after the click handling, whatever the state.
        relationPanel.onResize(width, height, state);

    }


}
