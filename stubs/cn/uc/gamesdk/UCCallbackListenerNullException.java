// Stand-in for the UC game SDK (cn.uc.gamesdk), which no registry serves: thrown where a
// listener that the SDK needs is null.
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
    public UCCallbackListenerNullException(String message) {
        super(message);
    }
}
