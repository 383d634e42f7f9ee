/*
 * Turns the activity's dismissReadConfirmDialog into a no-argument function object by delegating
 * to a bound reference.
 */
package com.lorvibex.presentation.freemium.viewer

class DismissReadConfirmDialogAction(receiver: FreemiumViewerActivity) :
    Function0<Unit> by receiver::dismissReadConfirmDialog
