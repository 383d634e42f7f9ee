/*
 * Adds a resize shortcut on GlideRequest that applies ResizeTransformation.
 */
@file:JvmName("ResizeTransformationKt")

package com.lorvibex.utils.glide

fun <T> GlideRequest<T>.resize(widthPixels: Int, heightPixels: Int): GlideRequest<T> {
    return transform(ResizeTransformation(widthPixels, heightPixels))
}
