/*
 * Holds a page's name, element array and an int flag, all set once by the constructor; getElements
 * returns the stored array itself, not a copy.
 */
package gui;

public class Page {

  private String name;
  private Element[] elements;
  private int modalFlag;


  public Page(String name, Element[] elements, int modalFlag) {
    this.name = name;
    this.elements = elements;
    this.modalFlag = modalFlag;
  }

  public String getName() {
    return name;
  }

  public Element[] getElements() {
    return elements;
  }

  public int getModalFlag() {
    return modalFlag;
  }
}
