/*
 * Handles radio-group selection changes for two screens, picked by type. Type 0 sets the like
 * screen's text color to black or white, and any other type saves a watermark shape to shared
 * preferences and pushes it into the repost screen's view model. The activity is cast according to
 * type, so a type that doesn't match the activity throws ClassCastException.
 */
package app.like

import android.content.Context
import android.graphics.Color
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import xyz.dravanix.likecounter.R
import xyz.dravanix.likecounter.SharedApplication
import xyz.dravanix.likecounter.like.LikeActivity
import xyz.dravanix.likecounter.repost.ManualRegramActivity
import xyz.dravanix.likecounter.repost.LoadStatus
import app.ui.BindingActivity

class CheckedChangeHandler(
    private val activity: BindingActivity<*>,
    private val type: Int
) : RadioGroup.OnCheckedChangeListener {

  override fun onCheckedChanged(
      group: RadioGroup,
      checkedId: Int
  ) {
    when (type) {
      0 -> {
        activity as LikeActivity
        // Any id other than textBlackButton gives white, including -1, which RadioGroup passes
        // when the selection is cleared.
        val color = if (checkedId == R.id.textBlackButton) Color.BLACK else Color.WHITE
        activity.viewModel.colorData.value = color
        activity.viewModel.textColorData
            .value
      }
      else -> {
        activity as ManualRegramActivity
        val context = activity.applicationContext as SharedApplication
        // As with color, every id except shapeAllCornerButton, including -1, maps to
        // LoadStatus.Loading.LOADING.
        val shape = if (checkedId == R.id.shapeAllCornerButton) LoadStatus.Idle.IDLE else LoadStatus.Loading.LOADING
        // The choice is saved under watermark_shape so it outlives the screen, then pushed to
        // saveState, which swaps the watermark layout.
        context.getSharedPreferences("xyz.dravanix.regram", Context.MODE_PRIVATE)
            .edit()
            .putInt("watermark_shape", shape.code)
            .apply()
        (activity.viewModel.saveState.value as MutableLiveData<LoadStatus>).value = shape
      }
    }
  }
}
