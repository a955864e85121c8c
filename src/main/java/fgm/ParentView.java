package fgm;

/** The view that holds an FPDA component. */
public interface ParentView {
}
