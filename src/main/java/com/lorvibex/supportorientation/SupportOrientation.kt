package com.lorvibex.supportorientation

/**
 * Marks an activity that follows the screen: ObserveToChangeOrientationInitializer reads it at run
 * time from the activity's own class (declaredAnnotations), locks narrow screens to portrait and
 * frees orientation on wide ones.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SupportOrientation
