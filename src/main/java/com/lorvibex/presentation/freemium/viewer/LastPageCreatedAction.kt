/*
 * Turns the view model's onLastPageCreated into a no-argument function object by delegating to a
 * bound reference.
 */
package com.lorvibex.presentation.freemium.viewer

class LastPageCreatedAction(receiver: FreemiumViewerViewModel) :
    Function0<Unit> by receiver::onLastPageCreated
