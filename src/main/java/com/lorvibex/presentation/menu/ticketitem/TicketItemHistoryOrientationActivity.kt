/*
 * Subclass of TicketItemHistoryActivity, marked OrientationActivity, adding no behavior of its
 * own.
 */
package com.lorvibex.presentation.menu.ticketitem

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class TicketItemHistoryOrientationActivity : TicketItemHistoryActivity()
