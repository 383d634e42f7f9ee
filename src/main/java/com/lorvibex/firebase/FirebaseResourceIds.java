/*
 * Has no members, and its private constructor blocks instantiation from outside.
 */
package com.lorvibex.firebase;

public final class FirebaseResourceIds {
    private FirebaseResourceIds() {}
}
