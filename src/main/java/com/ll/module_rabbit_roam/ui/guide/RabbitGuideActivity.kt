/*
 * Shows the guide layout and adds no behavior beyond setting the activity's content view.
 */
package com.ll.module_rabbit_roam.ui.guide

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ll.module_rabbit_roam.R

class RabbitGuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rabbit_guide)

    }
}
