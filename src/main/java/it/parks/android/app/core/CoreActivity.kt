/*
 * Base activity that gives any toolbar installed as the action bar an elevation, and lets
 * subclasses switch the window to full screen.
 */
package it.parks.android.app.core

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.WindowManager

import it.parks.android.app.support.Utils

open class CoreActivity : AppCompatActivity() {

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // The safe call skips this when no action bar results.
        actionBar?.elevation = Utils.Graphics.dp2px(resources, 4f)
    }

    protected fun hideStatusBar() {
        // The same flag is passed as value and mask, so other window flags stay as they are.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}
