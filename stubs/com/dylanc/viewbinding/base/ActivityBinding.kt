// Stand-in for ViewBindingKTX's com.dylanc.viewbinding.base.ActivityBinding (not served): what an activity
// implements to have its ViewBinding inflated and set as its content view by a delegate.
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
    val binding: VB

    fun Activity.setContentViewWithBinding()
}
