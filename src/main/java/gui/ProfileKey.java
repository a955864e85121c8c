package gui;

public interface ProfileKey {

    Object getProfile();

    long getExpiryTime();
}
