/*
 * Pairs a Renderer with a priority and a sub-priority so that records sort in ascending priority
 * order, with the sub-priority breaking ties. Equality and hashing use all three fields, while
 * ordering ignores the renderer.
 */
package gui;

import java.util.Objects;

/**
 * Запись рендерера с приоритетом
 */
public class RendererRecord implements Comparable<RendererRecord> {
    private Renderer renderer;
    private int priority;
    private int subPriority;

    public RendererRecord(Renderer renderer, int priority) {
        this.renderer = renderer;
        this.priority = priority;
        // The two-argument form leaves the tie-breaker at 0.
        this.subPriority = 0;
    }

    public RendererRecord(Renderer renderer, int priority, int subPriority) {
        this.renderer = renderer;
        this.priority = priority;
        this.subPriority = subPriority;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getSubPriority() {
        return subPriority;
    }

    public void setSubPriority(int subPriority) {
        this.subPriority = subPriority;
    }
    @Override
    public int compareTo(RendererRecord other) {
        if (this.getPriority() == other.getPriority()) {
            return this.getSubPriority() - other.getSubPriority();
        }
        return this.getPriority() - other.getPriority();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RendererRecord that = (RendererRecord) o;
        // Unlike compareTo, equality also requires the same renderer as judged by Objects.equals.
        return priority == that.priority &&
                subPriority == that.subPriority &&
                Objects.equals(renderer, that.renderer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(renderer, priority, subPriority);
    }

    @Override
    public String toString() {
        return "RendererRecord{" +
                "renderer=" + renderer +
                ", priority=" + priority +
                ", subPriority=" + subPriority +
                '}';
    }
}
