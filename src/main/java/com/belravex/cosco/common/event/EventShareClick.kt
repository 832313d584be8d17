/*
 * Pairs a ShareType action with the View that was clicked.
 */
package com.belravex.cosco.common.event

import android.view.View

class EventShareClick(val type: ShareType, val v: View) // View 点击
