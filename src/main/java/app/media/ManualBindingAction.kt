/*
 * Rebuilds the repost overlay on the manual regram screen for a given load status. It removes the
 * previous overlay, inflates an ellipse layout for the idle status or the full item layout for
 * every other status into the contents container, binds the activity's view model to it, and
 * stores the new binding on the activity so the next call can remove it. The new root then takes
 * the gravity held in badgeLiveData, and the binding gets the activity as its lifecycle owner.
 */
package app.media

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.RepostCardBindingBase
import databinding.RepostItemBaseBinding
import xyz.dravanix.likecounter.R
import xyz.dravanix.likecounter.repost.LoadStatus
import xyz.dravanix.likecounter.repost.ManualRegramActivity

class ManualBindingAction(
    val activity: ManualRegramActivity,
) : (LoadStatus) -> Unit {

    override fun invoke(shape: LoadStatus) {
        val manualRegramLayout = activity.binding
        val manualRegramItem = activity.bindingBase?.root
        // Removing the old overlay first keeps one overlay in the container instead of stacking a
        // new one on each status change.
        manualRegramLayout.contentsContainer.removeView(manualRegramItem)

        val newView = if (shape == LoadStatus.Idle.IDLE) {
            // The attach flag is true, so the inflated view is already added to the container and
            // only needs to be cast and bound.
            val idleItem = DataBindingUtil.inflate<ViewDataBinding>(
                activity.layoutInflater,
                R.layout.watermark_manual_regram_ellipse,
                manualRegramLayout.contentsContainer,
                true,
                null
            )
            (idleItem as RepostCardBindingBase).apply {
                repost = activity.viewModel
            }
        } else {
            val readyItem = DataBindingUtil.inflate<ViewDataBinding>(
                activity.layoutInflater,
                R.layout.watermark_manual_regram,
                manualRegramLayout.contentsContainer,
                true,
                null
            )
            (readyItem as RepostItemBaseBinding).apply {
                viewModel = activity.viewModel
            }
        }

        activity.bindingBase = newView

        newView.root?.apply {
            // Gravity is written only when badgeLiveData has a value; otherwise the params from
            // inflation stay. The cast relies on the container being a FrameLayout.
            val params = layoutParams.apply {
                activity.viewModel.badgeLiveData.value?.let {
                    (this as FrameLayout.LayoutParams).gravity = it
                }
            }
            layoutParams = params
        }

        activity.bindingBase?.apply {
            // Without a lifecycle owner the binding would not observe the view model's LiveData
            // and its views would not update.
            lifecycleOwner = activity
        }
    }
}
