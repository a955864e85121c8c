package fgm;

/**
 * A centaur's body: a preview draws it turned and shifted so that all of it shows.
 */
public class CentauroBody {
}
