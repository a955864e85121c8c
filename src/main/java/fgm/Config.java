package fgm;

/** The editor's configuration kept in its shared state; nothing reads one yet. */
public class Config {
}
