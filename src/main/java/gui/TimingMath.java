/*
 * Frame-timing helpers that scale animation steps by real elapsed time. updateTimer must be called
 * once per frame to set the shared frameScale, which approach, approachWithStep and
 * approachReverse then multiply into each step.
 */
package gui;

import org.lwjglx.Sys;

public class TimingMath {

	private static float frameScale;
	private static double lastTime = 0D;

	public static long getTime() {
		// Converts Sys ticks to nanoseconds by scaling whole seconds and the remaining ticks
		// separately against the timer resolution.
		long ticks = Sys.getTime();
		long res = Sys.getTimerResolution();
		return ticks / res * 1000000000L + ticks % res * 1000000000L / res;
	}

	public static void updateTimer() {
		double curT = System.nanoTime() / 1000000000D;
		double d = curT - lastTime;
		// The first call only records the time, so frameScale stays 0 until a second call; after
		// that, a 25 ms gap gives 0.025 * 40 = 1.
		if (lastTime != 0)
			frameScale = (float) (d * 40);
		lastTime = curT;
	}

	public static float getFrameScale() {
		return frameScale;
	}

	/**
	 * The sign of x must point toward to for the clamp to stop the value at to.
	 */
	public static float approach(float curr, float to, float x) {
		if (curr < to) {
			curr += frameScale * x;
			if (curr > to)
				curr = to;
		} else if (curr > to) {
			curr += frameScale * x;
			if (curr < to)
				curr = to;
		}
		return curr;
	}

	public static float approachWithStep(float curr, float to, float x, float minStep) {
		if (x > 0) {
			if (curr < to) {
				float t = to - curr;
				if (t < minStep) {
					t = minStep;
				}
				// The step is proportional to the remaining distance, floored at minStep: curr 0,
				// to 1, x 0.5, frameScale 1 gives t = 1 and curr 0.5.
				curr += frameScale * x * t;
				if (curr > to) {
					curr = to;
				}
			}
		} else {
			if (curr > to) {
				float t = curr - to;
				if (t < minStep) {
					t = minStep;
				}
				curr += frameScale * x * t;
				if (curr < to) {
					curr = to;
				}
			}
		}
		return curr;
	}

	public static float approachReverse(float curr, float to, float x, float minStep) {
		if (x > 0) {
			if (curr < to) {
				float t = to - (1-curr);
				if (t < minStep) {
					t = minStep;
				}
				curr += frameScale * x * t;
				if (curr > to) {
					curr = to;
				}
			}
		} else {
			if (curr > to) {
				float t = -(1-curr);
				if (t < -minStep) {
					t = minStep;
				}
				curr -= frameScale * x * t;
				if (curr < to) {
					curr = to;
				}
			}
		}
		return curr;
	}
	
	/**
	 * Ignores frameScale; the step shrinks with the distance to the nearer bound: fmin 0, fmax 1,
	 * curr 0.25, x 0.4 gives pos 0.25 and m 0.1.
	 */
	public static float approachSmooth(float curr, float fmin, float fmax, float x, float minStep){
		float l = (fmax + fmin) / 2;
		float pos = (curr-fmin) / (fmax-fmin);
		float v = x;
		float m = x;
		if(curr>l){
			m*=(1-pos);
		} else{
			m*=pos;
		}
		if(v>0){
			if(m<minStep)
				m = minStep;
		} else{
			if(m>minStep)
				m = minStep;
		}
		curr+=m;
		if(curr > fmax){
			curr = fmax;
		} else if(curr < fmin){
			curr = fmin;
		}
		return curr;
		
	}

	public static float lerpAngle(float prev, float next, float pc) {
		float q = prev;
		float w = next;
		// Wraps the difference into [-180, 180) so interpolation takes the short way round: prev
		// 350, next 10 gives e = 20.
		float e = w - q;
		while (e < -180)
			e += 360;
		while (e >= 180)
			e -= 360;
		return prev + pc * e;
	}

}
