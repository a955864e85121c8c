package fgm;

/** The base of the weapon animation editor's panels (AnimationEditorPanel). */
public class BaseEditor {
}
