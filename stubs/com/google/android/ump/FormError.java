// Stand-in for the User Messaging Platform SDK class of this name: no consent service runs here.
package com.google.android.ump;

/**
 * An error of the consent SDK: 1 internal, 2 internet, 3 invalid operation, 4 time out.
 */
public class FormError {

    /**
     * Unlike the real class, carries no message.
     */
    private final int errorCode;

    public FormError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
