/*
 * Declares six plain constants with no fields or methods of their own.
 */
package gui;

public enum DisplayContext {

    ENTITY,

    EQUIPPED,

    EQUIPPED_FIRST_PERSON,

    INVENTORY,

    FIRST_PERSON_MAP,

    LIRAY;

}
