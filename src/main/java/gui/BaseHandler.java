package gui;

public interface BaseHandler {
}
