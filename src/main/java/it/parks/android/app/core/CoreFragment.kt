/*
 * Empty, open base fragment that subclasses extend; it adds no behaviour.
 */
package it.parks.android.app.core

import android.support.v4.app.Fragment

open class CoreFragment : Fragment()
