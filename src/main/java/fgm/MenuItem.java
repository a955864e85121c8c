package fgm;

/** An entry of an FPDA component's menu (fgm/map's menu items and its modal slot). */
public class MenuItem {
}
