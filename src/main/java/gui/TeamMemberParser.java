package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Reads the members of a "membersList" (username, location, online), as TeamClass reads a team.
 */
public final class TeamMemberParser {
    private TeamMemberParser() {
    }

    public static List<TeamMember> fromIterable(NBTTagCompound data) {
        List<TeamMember> members = new ArrayList<>();
        if (data == null) {
            return members;
        }
        NBTTagList list = data.getTagList("membersList", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound tag = list.getCompoundTagAt(i);
            members.add(new TeamMember(tag.getString("username"), tag.getString("location"), tag.getBoolean("online")));
        }
        return members;
    }
}
