package fgm;

import gui.Component;

/** What handles an element's input (an element's own handlers go in its listeners). */
public class Handler implements Component {
}
