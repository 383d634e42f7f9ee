package com.lorvibex.supportorientation

/**
 * Marks the twin `...OrientationActivity` that AppDestination / createIntent start on wide
 * screens. Read at run time like SupportOrientation (declaredAnnotations of the class itself).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OrientationActivity
