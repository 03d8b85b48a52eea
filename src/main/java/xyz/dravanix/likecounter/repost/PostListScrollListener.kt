/*
 * Reacts to scrolling of the post list by looking up the holder of the first visible item, read
 * from the given LinearLayoutManager, and logging whether one exists.
 */
package xyz.dravanix.likecounter.repost

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.like.ItemViewHolder
import app.like.PostAdapter

class PostListScrollListener(private val manager:LinearLayoutManager, private val adapter: PostAdapter, private val activity: RegramActivity): RecyclerView.OnScrollListener(){

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // as? yields null when no holder is bound at that position or the holder is of another
        // type.
        var child = recyclerView.findViewHolderForAdapterPosition(manager.findFirstVisibleItemPosition()) as? ItemViewHolder
        Log.d(RegramActivity.TAG,"before child")
        if(child != null){
            Log.d(RegramActivity.TAG,"child exists")
        }
    }

}
