/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package gui;

public interface Attachment {
}
