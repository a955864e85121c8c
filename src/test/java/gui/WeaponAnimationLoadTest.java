package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;
import org.lwjglx.util.vector.Vector3f;

class WeaponAnimationLoadTest {

    private static String key(float time, float x, String interpolation) {
        return "{\"time\":" + time + ",\"position\":{\"x\":" + x + ",\"y\":0,\"z\":0},\"interpolation\":\"" + interpolation + "\"}";
    }

    @Test
    void weaponAnimationsLoadedWithTheContentAreSampledBetweenTheirKeys() throws Exception {
        new File("FGMData/guns/renders").mkdirs();
        String json = "{\"name\":\"test_rifle\",\"animationClips\":{\"fire\":{\"name\":\"fire\",\"duration\":1.0,"
                + "\"tracks\":{\"weapon\":{\"nodeName\":\"weapon\",\"enabled\":true,\"keyframes\":["
                + key(0, 0, "LINEAR") + "," + key(1, 2, "LINEAR") + "]}}}}}";
        FileUtils.writeStringToFile(new File("FGMData/animations/test_rifle_animation.json"), json, StandardCharsets.UTF_8);

        ContentManager.getInstance().load();

        AnimationClip fire = WeaponAnimationData.getOrLoad("test_rifle").getClip("fire");
        assertEquals(0.5F, fire.sampleOne("weapon", 0.25F).position.x, 1e-5);
        assertEquals(2.0F, fire.sampleAll(3.0F).get("weapon").position.x, 1e-5);
    }

    @Test
    void keysAddedOutOfOrderAreSortedAndEachModeLeadsToTheNextKeyItsOwnWay() {
        BoneChannel channel = new BoneChannel("weapon");
        channel.addKeyframe(new BoneKeyframe(2, 4, 0, 0, 0, 0, 0, 1, 1, 1));
        BoneKeyframe start = new BoneKeyframe(0, 0, 0, 0, 0, 0, 0, 1, 1, 1);
        channel.addKeyframe(start);
        assertEquals(1.0F, channel.sample(0.5F).position.x, 1e-5);
        assertEquals(2.0F, channel.getDuration(), 1e-6);
        start.interpolation = InterpolationMode.STEP;
        assertEquals(0.0F, channel.sample(1.5F).position.x, 1e-5);
        assertEquals(4.0F, channel.sample(9F).position.x, 1e-5);
    }

    @Test
    void aDisabledChannelIsLeftOutOfTheClipsPose() {
        AnimationClip clip = new AnimationClip("idle");
        clip.addKeyframe("weapon", 0, new Vector3f(1, 0, 0), new Vector3f(), new Vector3f(1, 1, 1));
        clip.addKeyframe("leftArm", 0, new Vector3f(1, 0, 0), new Vector3f(), new Vector3f(1, 1, 1));
        clip.getTrack("leftArm").enabled = false;
        assertTrue(clip.sampleAll(0).containsKey("weapon"));
        assertFalse(clip.sampleAll(0).containsKey("leftArm"));
    }

    @Test
    void bonesOfAnActiveGroupFollowTheirRootKeepingTheirOffsets() {
        Map<String, BoneKeyframe> rest = new HashMap<>();
        rest.put("weapon", new BoneKeyframe(0, 1, 0, 0, 0, 0, 0, 1, 1, 1));
        rest.put("magazine", new BoneKeyframe(0, 1, -1, 0, 0, 0, 0, 1, 1, 1));
        GroupAnimationManager groups = new GroupAnimationManager();
        groups.addNode("gun", "weapon", rest);
        groups.addNode("gun", "magazine", rest);

        Map<String, BoneKeyframe> frame = new HashMap<>();
        frame.put("weapon", new BoneKeyframe(0, 3, 0, 0, 0, 0, 0, 1, 1, 1));
        Map<String, BoneKeyframe> moved = groups.applyGroupFilter(frame);
        assertEquals(3.0F, moved.get("magazine").position.x, 1e-5);
        assertEquals(-1.0F, moved.get("magazine").position.y, 1e-5);
    }
}
