package gui;

public interface TargetEntity {
}
