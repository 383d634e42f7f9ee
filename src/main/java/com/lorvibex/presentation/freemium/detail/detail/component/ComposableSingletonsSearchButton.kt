/*
 * Holds one top-level composable lambda that draws the search icon tinted with the navigation icon
 * color, so every user of it shares the same instance.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

internal val searchButtonIcon: @Composable () 
	-> Unit = 
	{ 
		Icon(
			painter = 
				painterResource(
					R.drawable.ic_search
				), 
			contentDescription = null, 
			tint = 
				colorResource(
					R.color.navigation_icon
				)
		)
	}
