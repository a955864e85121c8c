package gui;

public class ProfileTypeArgs {
}
