/*
 * Callback that receives an id, the response bytes and an error.
 */
package gui;

public interface ResponseCallback {

    public void onResponse(String id, byte[] data, Throwable error);
}
