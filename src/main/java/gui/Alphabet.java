/*
 * Fixed character sets: upper- and lower-case ASCII letters, and decimal digits.
 */
package gui;

class Alphabet {
   static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
   static final String DIGITS = "0123456789";

   private Alphabet() {
   }
}
