/*
 * Checked exception whose message also reports an auth type that is set after construction.
 */
package com.lorvibex.exception;

public class AuthTypeException extends Exception {
    /** serialVersionUID */
    private static final long serialVersionUID = -7085260177935526151L;

    private String mAuthType;

    public AuthTypeException(final String message) {
        super(message);
    }

    @Override
    public String getMessage() {
        final StringBuilder builder = new StringBuilder();
        builder.append(super.getMessage());
        builder.append(" <AuthType : ");
        // An auth type never set, or set to null, shows as "null": message "failed" becomes
        // "failed <AuthType : null>".
        builder.append(mAuthType);
        builder.append(">");
        return builder.toString();
    }

    public void setAuthType(final String authType) {
        this.mAuthType = authType;
    }
}
