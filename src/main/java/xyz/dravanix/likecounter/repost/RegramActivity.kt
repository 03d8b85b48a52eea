/*
 * Shows a post, from a parcelable extra or from shared text, in a horizontally paged list with
 * regram and save buttons. onCreate sets up the view model, layout binding, download progress and
 * ads. onResume loads the intent into the view model's LiveData, starts a fetch for non-empty
 * text, registers observers once and subscribes throttled button clicks into disposables, which
 * onDestroy releases. showPosts installs the adapter, snapping and indicator for a list of post
 * contents.
 */
package xyz.dravanix.likecounter.repost

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.jakewharton.rxbinding4.view.clicks

import errors.ErrorConsumers

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import app.ui.BindingActivity
import androidx.compose.ui.platform.p_2
import app.like.DelayedTask
import app.like.PostAdapter
import app.like.PostContent
import download.DownloadApi
import download.ProgressListener
import app.imaging.AdLoader
import app.media.GetPostCoroutine
import app.media.IllegalResponseToast
import app.media.InterstitialLoadCallback
import app.media.MediaSaveHandler
import app.media.CornerCheckedListener
import app.media.PostObserver
import app.media.RegramCheckListener
import app.media.RegramViewModel
import app.media.ShowDialogConsumer
import app.media.ViewModelFactory
import app.media.WatermarkObserver
import databinding.MultiPostBinding

import xyz.dravanix.likecounter.R
import xyz.dravanix.likecounter.like.LikeActivity

class RegramActivity : BindingActivity<MultiPostBinding>() {
    companion object{ @JvmField val TAG = LikeActivity::class.java.name }
    lateinit var viewModel: RegramViewModel
    lateinit var binding: MultiPostBinding
    @JvmField var postsShown = false
    /**
     * Holds the click subscriptions made in onResume; once this is disposed in onDestroy, anything
     * added to it later is disposed at once.
     */
    @JvmField val disposables = CompositeDisposable()
    /** Set once the post and watermark observers are registered; they stay for the activity's life. */
    private var observing = false

    fun showPosts(posts: List<PostContent>){
        val adapter = PostAdapter(resources.displayMetrics)
        adapter.items = posts
        Log.d(TAG,"adapter contents : ${posts.size}")
        binding.regramIcon.visibility = View.GONE
        binding.rootLayout.visibility = View.VISIBLE
        binding.multiContentRecyclerView.adapter = adapter
        binding.multiContentRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val manager = binding.multiContentRecyclerView.layoutManager as LinearLayoutManager
        binding.multiContentRecyclerView.addOnScrollListener(PostListScrollListener(manager, adapter, this))
        // An earlier call leaves a PagerSnapHelper as the fling listener, and attachToRecyclerView
        // throws IllegalStateException when another one is already set, so clearing it first lets
        // a repeat call succeed.
        binding.multiContentRecyclerView.setOnFlingListener(null)
        val mSnapHelper : SnapHelper = PagerSnapHelper()
        mSnapHelper.attachToRecyclerView(binding.multiContentRecyclerView)
        val multiContentIndicator = PagerSnapHelper()
        binding.circleIndicator.attachToRecyclerView(binding.multiContentRecyclerView, multiContentIndicator)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider returns the same RegramViewModel across configuration changes, so its
        // LiveData outlives a rotation.
        viewModel = ViewModelProvider(viewModelStore, ViewModelFactory()).get(RegramViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regram)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        viewModel.downloadApi = DownloadApi.create(object : ProgressListener {
            override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {
                // Percentage of the download: for example, 512 of 2048 bytes gives 51200/2048 =
                // 25.
                val downloaded =  (bytesDownloaded * 100)/totalBytes
                // The callback's thread is not fixed here; runOnUiThread runs the task at once
                // when already on the main thread and posts it there otherwise.
                runOnUiThread(DelayedTask(2))
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run { setDisplayHomeAsUpEnabled(true) }

        AdLoader.loadAd(this,TAG){}
        AdLoader.loadInterstitial(this,InterstitialLoadCallback(this))

    }

    override fun onResume() {
        super.onResume()
        val intentText = intent.getStringExtra(Intent.EXTRA_TEXT)

        if (intentText == null){
            // Without shared text, the post comes from the parcelable extra, which is null when
            // the intent lacks it.
            viewModel.postLive.value = intent.getParcelableExtra("post_extra")
        }else{
            viewModel.textLive.value = intentText
            if(viewModel.textLive.value == null){
                Toast.makeText(applicationContext,getString(R.string.toast_no_link), Toast.LENGTH_LONG).show()
            }else if(viewModel.textLive.value ?: "" != ""){
                val toastCallback = IllegalResponseToast(this)
                // Runs in viewModelScope, so the fetch is cancelled when the view model is
                // cleared, not when the activity pauses; it starts again on each resume that has
                // shared text.
                viewModel.viewModelScope.launch(block = GetPostCoroutine(viewModel, toastCallback))
            }
        }
        Log.d("RegramActivity", "viewModel link : ${viewModel.textLive.value}")
        // onResume runs each time the activity returns; this guard stops fresh observer objects
        // from being added every time, and lifecycle-bound observers are removed on destroy.
        if (!observing) {
            observing = true
            viewModel.postLive.observe(this, PostObserver(this))
            (viewModel.bitmapLive.value as MutableLiveData<Bitmap>).observe(this, WatermarkObserver(this))
        }
        val regramClicks = binding.bottomLeftButton.clicks()
                .throttleFirst(600L, TimeUnit.MILLISECONDS)
        // Errors go to ErrorConsumers.DEFAULT rather than to RxJava's global error handler.
        val regramBtnDisposable = regramClicks.subscribe(ShowDialogConsumer<Unit>(this), ErrorConsumers.DEFAULT)
        disposables.add(regramBtnDisposable)

        val saveClicks = binding.bottomRightButton.clicks()
                .throttleFirst(600L, TimeUnit.MILLISECONDS)
        val saveBtnDisposable = saveClicks.subscribe(MediaSaveHandler<Unit>(this), ErrorConsumers.DEFAULT)
        disposables.add(saveBtnDisposable)

        // setOnCheckedChangeListener replaces any earlier listener, so repeated resumes keep one
        // listener per group.
        binding.shapeRadioGroup.setOnCheckedChangeListener(CornerCheckedListener(this))
        binding.watermarkRadioGroup.setOnCheckedChangeListener(RegramCheckListener(this, 1))
    }

    fun hideToggles(){
        binding.shapeRadioGroup.visibility = View.GONE
        binding.watermarkRadioGroup.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_instagram, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_instagram -> { viewModel.textLive.value?.let { p_2.n(this, it) }}
            android.R.id.home -> onBackPressed()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

}
