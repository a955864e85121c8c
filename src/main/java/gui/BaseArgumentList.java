package gui;

/** An argument list and the token it was read from. */
public class BaseArgumentList {

    protected final Token token;

    public BaseArgumentList(Token token) {
        this.token = token;
    }
}
