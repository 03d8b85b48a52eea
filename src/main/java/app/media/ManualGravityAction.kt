/*
 * Moves the current overlay to a new gravity within its FrameLayout parent; with no overlay bound
 * the call does nothing, and reassigning layoutParams makes the view lay out again.
 */
package app.media

import android.widget.FrameLayout
import xyz.dravanix.likecounter.repost.ManualRegramActivity

class ManualGravityAction(
    val activity: ManualRegramActivity,
) : (Int) -> Unit {

    override fun invoke(gravity: Int) {
        activity.bindingBase?.root?.apply {
            val params = (layoutParams as FrameLayout.LayoutParams).apply {
                this.gravity = gravity
            }
            this.layoutParams = params
        }
    }
}
