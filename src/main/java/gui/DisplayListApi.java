package gui;

/**
 * A model drawn by named parts: all of them, some, one, or all but some ({@link DisplayListCache}
 * draws each part from its compiled display list).
 */
public interface DisplayListApi {

    String getModalFlag();

    void callAll();

    void callList(String... names);

    void callList(String name);

    void callAllExcept(String... names);
}
