/*
 * Stores a named animation as per-bone keyframe channels keyed by bone name, plus action strings
 * keyed by float time, and reads them back by sampling every enabled channel at a given time.
 * Calls that change keys end with updateDuration, which can raise duration to the longest channel
 * but never lower it. Both sampling paths pass their per-bone results through the group manager's
 * filter before returning. Gson maps each field to the JSON key named in its SerializedName
 * annotation.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.lwjglx.util.vector.Vector3f;

/**
 * 动画片段类 - 持有多个骨骼通道
 */
public class AnimationClip {
    @SerializedName("name")
    public String name;  // 动画名字

    @SerializedName("duration")
    public float duration;  // 动画总时长

    @SerializedName("looping")
    public boolean looping;  // 是否循环

    /**
     * Keys are the bone names passed to getOrCreateTrack or addKeyframe, but addTrack keys by the
     * channel's bonePrefix instead.
     */
    @SerializedName("tracks")
    public Map<String, BoneChannel> tracks = new HashMap<>();  // 多个骨骼通道

    /**
     * Keyed by exact float time, so adding a second event at the same time replaces the first, and
     * removeEvent needs the identical float value.
     */
    @SerializedName("events")
    public Map<Float, String> events = new HashMap<>();  // 事件列表

    @SerializedName("blendWeight")
    public float blendWeight;  // 混合权重
    @SerializedName("speed")
    public float speed;  // 播放速度

    @SerializedName("groupManager")
    public GroupAnimationManager groupManager = new GroupAnimationManager();  // 组动画管理器

    public AnimationClip() {
        // Because updateDuration only raises duration, a new clip whose keys end at 0.5s still
        // reports 1.0s.
        this.duration = 1.0f;  // 默认1秒
        this.looping = false;  // 默认不循环
        this.blendWeight = 1.0f;
        this.speed = 1.0f;
    }

    public AnimationClip(String name) {
        this();
        this.name = name;
    }

    /**
     * 获取或创建骨骼通道
     */
    public BoneChannel getOrCreateTrack(String boneName) {
        BoneChannel track = tracks.get(boneName);
        // A channel is created on first use, so looking up an unknown bone here adds an empty
        // channel to the clip.
        if (track == null) {
            track = new BoneChannel(boneName);
            tracks.put(boneName, track);
        }
        return track;
    }

    /**
     * 获取骨骼通道
     */
    public BoneChannel getTrack(String boneName) {
        return tracks.get(boneName);
    }

    /**
     * 添加骨骼通道
     */
    public void addTrack(BoneChannel track) {
        // The channel is stored under its own bone prefix and replaces any channel already held under
        // that prefix.
        tracks.put(track.bonePrefix, track);
        updateDuration();
    }

    /**
     * 移除骨骼通道
     */
    public boolean removeTrack(String boneName) {
        // Removing the longest channel does not shorten the clip, since updateDuration keeps the
        // larger value.
        boolean removed = tracks.remove(boneName) != null;
        if (removed) {
            updateDuration();
        }
        return removed;
    }

    /**
     * 添加关键帧到指定骨骼
     */
    public void addKeyframe(String boneName, float time, Vector3f translation, Vector3f rotation, Vector3f scale) {
        BoneChannel track = getOrCreateTrack(boneName);
        track.addKeyframe(time, translation, rotation, scale);
        updateDuration();
    }

    /**
     * 添加关键帧到指定骨骼
     */
    public void addKeyframe(String boneName, BoneKeyframe keyframe) {
        BoneChannel track = getOrCreateTrack(boneName);
        track.addKeyframe(keyframe);
        updateDuration();
    }

    /**
     * 采样指定时间范围到指定骨骼
     */
    public boolean sampleTrack(String boneName, float startTime, float endTime) {
        BoneChannel track = getTrack(boneName);
        if (track != null) {
            // updateDuration runs only when sampleRange reports success; a missing channel gives
            // false without touching anything.
            boolean sampled = track.sampleRange(startTime, endTime);
            if (sampled) {
                updateDuration();
            }
            return sampled;
        }
        return false;
    }

    /**
     * 采样所有骨骼通道（用于播放）
     */
    public Map<String, BoneKeyframe> sampleAll(float time) {
        Map<String, BoneKeyframe> result = new HashMap<>();

        for (Map.Entry<String, BoneChannel> entry : tracks.entrySet()) {
            // Only channels whose enabled flag is set are sampled. Other bones are left out of the
            // result entirely.
            if(entry.getValue().enabled){
                result.put(entry.getKey(), entry.getValue().sample(time));
            }

        }

        // 应用组条件过滤（如果有）
        if (groupManager != null) {
            // The filter's returned map replaces the result, so it may drop or change entries.
            result = groupManager.applyGroupFilter(result);
        }

        return result;
    }

    /**
     * 采样指定骨骼通道（用于编辑）
     */
    public BoneKeyframe sampleOne(String boneName, float time) {
        BoneChannel track = getTrack(boneName);

        // 先获取骨骼通道的基础采样结果
        BoneKeyframe result;
        // A missing channel, or one whose flag is unset, falls back to a default BoneKeyframe so the
        // filter still receives an entry for this bone.
        if (track != null && track.enabled) {
            result = track.sample(time);
        } else {
            result = new BoneKeyframe();
        }

        // 应用组条件过滤（如果有）
        if (groupManager != null) {
            // The other enabled bones are sampled too, so group conditions can see the whole pose
            // when judging this one bone.
            Map<String, BoneKeyframe> singleNodeMap = new HashMap<>();
            singleNodeMap.put(boneName, result);

            // 为了应用组条件，我们需要其他骨骼的采样结果
            for (Map.Entry<String, BoneChannel> entry : tracks.entrySet()) {
                if (entry.getValue().enabled && !entry.getKey().equals(boneName)) {
                    singleNodeMap.put(entry.getKey(), entry.getValue().sample(time));
                }
            }

            Map<String, BoneKeyframe> filtered = groupManager.applyGroupFilter(singleNodeMap);
            // Yields null if the filter leaves this bone out of its map.
            return filtered.get(boneName);
        }

        return result;
    }

    /**
     * Sets the timing of one bone's channel: its keys are stretched so that it lasts duration, then
     * their times are multiplied by timeMultiplier. False when the clip has no such channel or the
     * channel has no length.
     */
    public boolean setTiming(String boneName, float duration, float timeMultiplier) {
        BoneChannel track = getTrack(boneName);
        if (track == null || track.getDuration() <= 0) {
            return false;
        }
        // Example: a 2s channel with duration 4 and multiplier 0.5 gives a factor of 4 / 2 × 0.5 =
        // 1.0, leaving the keys unchanged; with multiplier 1 the factor is 2 and the channel lasts
        // 4s.
        track.scale(duration / track.getDuration() * timeMultiplier);
        updateDuration();
        return true;
    }

    /**
     * 添加事件
     */
    public void addEvent(float time, String action) {
        events.put(time, action);
    }

    /**
     * 移除事件
     */
    public boolean removeEvent(float time) {
        return events.remove(time) != null;
    }

    /**
     * 获取指定时间范围内的事件
     */
    public Map<Float, String> getEventsBetween(float startTime, float endTime) {
        Map<Float, String> result = new HashMap<>();
        for (Map.Entry<Float, String> entry : events.entrySet()) {
            float time = entry.getKey();
            // Both ends are inclusive, so an event exactly at startTime or endTime is returned.
            if (time >= startTime && time <= endTime) {
                result.put(time, entry.getValue());
            }
        }
        return result;
    }

    /**
     * 更新总时长（基于所有骨骼通道）
     */
    public void updateDuration() {
        float totalDuration = 0.0f;

        // 检查所有骨骼通道
        for (BoneChannel track : tracks.values()) {
            float trackDuration = track.getDuration();
            System.out.println("Track '" + track.bonePrefix + "' duration: " + trackDuration + "s");
            totalDuration = Math.max(totalDuration, trackDuration);
        }

        System.out.println("Max duration from tracks: " + totalDuration + "s, current duration: " + duration + "s");

        // 更新总时长（只有当轨道的时长大于当前时长时才更新）
        // 允许手动设置的空动画时长生效
        duration = Math.max(duration, totalDuration);
        System.out.println("Final duration: " + duration + "s");
    }

    /**
     * 处理时间边界（循环或裁剪）
     */
    public float wrapTime(float time) {
        // A zero or negative duration maps every time to 0, which is the state left by clear.
        if (duration <= 0) return 0.0f;

        if (looping) {
            // 循环动画：使用模运算
            return time % duration;
        } else {
            // 非循环动画：裁剪到有效范围
            return Math.max(0.0f, Math.min(time, duration));
        }
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        // name, looping, blendWeight, speed and groupManager are kept.
        tracks.clear();
        events.clear();
        duration = 0.0f;
    }

    /**
     * 复制此动画片段
     */
    public AnimationClip copy() {
        // The copy gets the suffixed name; a null name becomes "null_copy".
        AnimationClip copy = new AnimationClip(name + "_copy");
        copy.duration = this.duration;
        copy.looping = this.looping;
        copy.blendWeight = this.blendWeight;
        copy.speed = this.speed;

        // 复制所有骨骼通道
        for (Map.Entry<String, BoneChannel> entry : tracks.entrySet()) {
            // Each channel is copied through its own copy method, not shared with the original.
            copy.tracks.put(entry.getKey(), entry.getValue().copy());
        }

        // 复制所有事件
        copy.events.putAll(events);

        // 复制组管理器
        if (groupManager != null) {
            // When this clip's manager is null, the copy keeps the fresh manager from its field
            // initializer rather than null.
            copy.groupManager = groupManager.copy();
        }

        return copy;
    }

    /**
     * 时间偏移
     */
    public void offsetTime(float offset) {
        for (BoneChannel track : tracks.values()) {
            track.offset(offset);
        }

        // 更新事件时间
        Map<Float, String> newEvents = new HashMap<>();
        for (Map.Entry<Float, String> entry : events.entrySet()) {
            newEvents.put(entry.getKey() + offset, entry.getValue());
        }
        events = newEvents;

        // A negative offset moves keys earlier but cannot shrink duration.
        updateDuration();
    }

    /**
     * 时间缩放
     */
    public void scaleTime(float scale) {
        for (BoneChannel track : tracks.values()) {
            track.scale(scale);
        }

        // 更新事件时间
        Map<Float, String> newEvents = new HashMap<>();
        for (Map.Entry<Float, String> entry : events.entrySet()) {
            // A scale of 0 maps every event time to 0, so only one event survives the rebuild.
            newEvents.put(entry.getKey() * scale, entry.getValue());
        }
        events = newEvents;

        updateDuration();
    }

    /**
     * 检查是否有关键帧
     */
    public boolean hasKeyframes() {
        // Stops at the first channel that has any keyframe; no channels gives false.
        for (BoneChannel track : tracks.values()) {
            if (track.countKeyframes() > 0) {
                return true;
            }
        }
        return false;
    }


    public int countKeyframes() {
        int count = 0;
        // Sums the keyframe counts of all channels, enabled or not.
        for (BoneChannel track : tracks.values()) {
            count += track.countKeyframes();
        }
        return count;
    }
}
