package gui;

public class ResponseWrapper<T> {
}
