package fgm;

/** The skin of one of a part model's three parts (PartModelRenderer.getSkins). */
public interface ButtonSkin {
}
