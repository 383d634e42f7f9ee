/*
 * Same file manager screen as its parent, marked @OrientationActivity and adding no behavior.
 */
package com.lorvibex.presentation.menu.filemanager

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class FileManagerOrientationActivity : FileManagerActivity()
