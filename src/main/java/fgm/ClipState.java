package fgm;

import gui.AnimationClip;

/**
 * One clip as an {@link AnimationController} plays it: the clip, its play time, its blend weight
 * and the weight it fades to over fadeTime seconds, and whether its time still advances.
 */
public class ClipState {
    public AnimationClip clip;
    public float time;
    public float weight;
    public float targetWeight;
    public float fadeTime;
    public boolean active;
}
