package fgm;

/** The base of the weapon animation editor's timeline panels (AnimationClipPanel, KeyframeEditorWindow). */
public class EditorPanel {
}
