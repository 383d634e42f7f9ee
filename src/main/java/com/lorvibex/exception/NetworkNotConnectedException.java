package com.lorvibex.exception;

/**
 * ネットワーク未接続例外
 */
public final class NetworkNotConnectedException extends RuntimeException {
    /** serialVersionUID */
    private static final long serialVersionUID = 5116884123004857273L;
}
