/*
 * Keeps the client's team state in static fields that every caller shares, and load rebuilds them
 * from an NBT compound. load clears the leader and both lists and refills them. It raises a team
 * notification when the local player's name is among the invites, then activates the first team
 * entry of an open team screen. The getters return the live lists.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.client.Minecraft;

@Data
public class TeamClass {
    private static String leaderName = "";
    private static List<TeamMember> members = new ArrayList<>();
    private static List<String> invites = new ArrayList<>();
    private static String inviterName = "";

    public static String getLeaderName() {
        return leaderName;
    }

    public static List<TeamMember> getMembers() {
        return members;
    }

    /**
     * Compares each member's username with the local player's name; an empty member list gives
     * false.
     */
    public static boolean isLocalPlayerMember() {
        for (TeamMember member : members) {
            if (member.getName().equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
                return true;
            }
        }
        return false;
    }

    public static List<String> getInvites() {
        return invites;
    }

    public static void onUpdate(NBTTagCompound teamData) {
    }

    /** Whether the local player leads the team. */
    public static boolean isLeader() {
        return hasLeader() && getLeaderName().equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName());
    }

    public static boolean hasLeader() {
        return getLeaderName() != null && !getLeaderName().isEmpty();
    }

    public static boolean canManage() {
        // With no leader anyone may manage; otherwise only the player whose name equals the leader
        // name.
        return !hasLeader() || getLeaderName().equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName());
    }

    public static void load(NBTTagCompound data) {
        leaderName = "";
        members.clear();
        invites.clear();

        // Type 10 asks for compound elements, so each member is read as a tag holding username,
        // location and online.
        NBTTagList membersTag = data.getTagList("membersList", 10);
        for (int i = 0; i < membersTag.tagCount(); i++) {
            NBTTagCompound memberTag = membersTag.getCompoundTagAt(i);
            String username = memberTag.getString("username");
            String location = memberTag.getString("location");
            boolean online = memberTag.getBoolean("online");
            TeamMember member = new TeamMember(username, location, online);
            members.add(member);
        }

        // Without members the leader name belongs to the player who sent the invite
        if (membersTag.tagCount() == 0) {
            inviterName = data.getString("leaderName");
        } else {
            leaderName = data.getString("leaderName");
        }


        NBTTagList invitesTag = data.getTagList("invitesList", 10);
        for (int i = 0; i < invitesTag.tagCount(); i++) {
            NBTTagCompound inviteTag = invitesTag.getCompoundTagAt(i);
            String username = inviteTag.getString("username");
            invites.add(username);
        }


        if (invites != null && invites.contains(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
            Notification.instances.add(new Notification(NotificationType.TEAM, "Приглашение в отряд", String.format("Игрок %s приглашает вас в отряд", inviterName)));
        }

        // The rest runs only while a ButtonListScreen of type 4 is shown; any other screen ends
        // load here.
        if (!(Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen)) return;
        ButtonListScreen teamScreen = (ButtonListScreen) Minecraft.getMinecraft().currentScreen;
        if (teamScreen.getSlot() != 4) return;

        InviteEntry team = null;
        for (InviteEntry entry : teamScreen.getMenuEntries()) {
            if (entry.getType() == 4) {
                team = entry;
                entry.setSelected(true);
                entry.activate();
                break;
            }
        }


        // When load stored no leader, both team state flags are marked dirty and the entry just
        // selected is deselected again.
        if (getLeaderName() == null || getLeaderName().isEmpty()) {
            TeamState.dirty = true;
            InviteEntry.state.setDirty(true);
            if (team != null) team.setSelected(false);
        }
    }
}
