package com.jalreza.vast_player.vast;

/**
 * Thrown when a VAST document breaks the element rules of its version.
 */
public class AdstirVastElementException extends Exception {
    public AdstirVastElementException(String message) {
        super(message);
    }
}
