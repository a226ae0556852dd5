/*
 * Turns a view's clicks into a Flow that emits Unit per click; ending collection removes the
 * view's click listener.
 */
package com.ll.module_rabbit_roam

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clicks(): Flow<Unit> =
	callbackFlow {
		val listener =
			View.OnClickListener {
				trySend(Unit)
			}
		setOnClickListener(listener)
		awaitClose {
			setOnClickListener(null)
		}
	}
