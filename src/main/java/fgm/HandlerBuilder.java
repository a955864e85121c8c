package fgm;

public class HandlerBuilder {
    public Handler build() {
        return new Handler();
    }
}
