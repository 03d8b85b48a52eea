/*
 * Maps inflated layouts to their generated data-binding classes for the data binding library. A
 * layout resource id is first turned into a small local index through layoutIds, then the root
 * view's tag, which must be the layout name plus the variant suffix _0, is checked before the
 * matching binding is constructed. getLayoutId goes the other way, from tag to resource id,
 * through layoutTags. Both tables and brNames are filled once in static initializers and are only
 * read afterwards, and collectDependencies adds the base adapters mapper to the library's lookup
 * chain.
 */
package xyz.dravanix.likecounter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.ads.w8_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.CaptionBindingImpl;
import databinding.CounterItemBinding;
import databinding.DownloadDialogBinding;
import databinding.LikeCardBinding;
import databinding.LikeCountBindingImpl;
import databinding.MainBinding;
import databinding.MultiPostGuideBindingImpl;
import databinding.PostDetailBinding;
import databinding.PostDetailBinding2;
import databinding.PostEditBinding;
import databinding.PostItemBinding;
import databinding.ProgressCardBindingImpl;
import databinding.RepostCardBinding;
import databinding.RepostItemBinding;
import databinding.TutorialBinding;
import databinding.UserCardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that a layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYLIKE = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYMANUALREGRAM = 3;
  private static final int LAYOUT_ACTIVITYREGRAM = 4;
  private static final int LAYOUT_CARDLIKECOUNT = 5;
  private static final int LAYOUT_CARDNOPOSTS = 6;
  private static final int LAYOUT_DIALOGFRAGMENTDOWNLOAD = 7;
  private static final int LAYOUT_DIALOGFRAGMENTLIKE = 8;
  private static final int LAYOUT_DIALOGFRAGMENTLOADINGPOST = 9;
  private static final int LAYOUT_DIALOGFRAGMENTMULTIREGRAM = 10;
  private static final int LAYOUT_DIALOGFRAGMENTSINGLEREGRAM = 11;
  private static final int LAYOUT_HOMEFRAGMENT = 12;
  private static final int LAYOUT_TUTORIALFRAGMENT = 13;
  private static final int LAYOUT_WATERMARKLIKECOUNT = 14;
  private static final int LAYOUT_WATERMARKMANUALREGRAM = 15;
  private static final int LAYOUT_WATERMARKMANUALREGRAMELLIPSE = 16;

  /**
   * Sixteen entries, one per local index; the initial capacity matches that count, so the array
   * never has to grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    layoutIds.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_manual_regram, LAYOUT_ACTIVITYMANUALREGRAM);
    layoutIds.put(R.layout.activity_regram, LAYOUT_ACTIVITYREGRAM);
    layoutIds.put(R.layout.card_like_count, LAYOUT_CARDLIKECOUNT);
    layoutIds.put(R.layout.card_no_posts, LAYOUT_CARDNOPOSTS);
    layoutIds.put(R.layout.dialog_fragment_download, LAYOUT_DIALOGFRAGMENTDOWNLOAD);
    layoutIds.put(R.layout.dialog_fragment_like, LAYOUT_DIALOGFRAGMENTLIKE);
    layoutIds.put(R.layout.dialog_fragment_loading_post, LAYOUT_DIALOGFRAGMENTLOADINGPOST);
    layoutIds.put(R.layout.dialog_fragment_multi_regram, LAYOUT_DIALOGFRAGMENTMULTIREGRAM);
    layoutIds.put(R.layout.dialog_fragment_single_regram, LAYOUT_DIALOGFRAGMENTSINGLEREGRAM);
    layoutIds.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    layoutIds.put(R.layout.tutorial_fragment, LAYOUT_TUTORIALFRAGMENT);
    layoutIds.put(R.layout.watermark_like_count, LAYOUT_WATERMARKLIKECOUNT);
    layoutIds.put(R.layout.watermark_manual_regram, LAYOUT_WATERMARKMANUALREGRAM);
    layoutIds.put(R.layout.watermark_manual_regram_ellipse, LAYOUT_WATERMARKMANUALREGRAMELLIPSE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id not in the table yields 0, the guard fails, and the method
    // returns null to report that this mapper does not know the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A binding layout's root carries a tag naming its layout file and variant; a known layout
      // id whose view has no tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout, variant 0; a tag from another
      // layout or variant falls to that case's throw, whose message includes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIKE: {
          if ("layout/activity_like_0".equals(tag)) {
            return new PostDetailBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for activity_like is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMANUALREGRAM: {
          if ("layout/activity_manual_regram_0".equals(tag)) {
            return new PostEditBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for activity_manual_regram is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREGRAM: {
          if ("layout/activity_regram_0".equals(tag)) {
            return new PostDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for activity_regram is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDLIKECOUNT: {
          if ("layout/card_like_count_0".equals(tag)) {
            return new LikeCardBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for card_like_count is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDNOPOSTS: {
          if ("layout/card_no_posts_0".equals(tag)) {
            return new TutorialBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for card_no_posts is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTDOWNLOAD: {
          if ("layout/dialog_fragment_download_0".equals(tag)) {
            return new DownloadDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for dialog_fragment_download is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTLIKE: {
          if ("layout/dialog_fragment_like_0".equals(tag)) {
            return new LikeCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for dialog_fragment_like is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTLOADINGPOST: {
          if ("layout/dialog_fragment_loading_post_0".equals(tag)) {
            return new ProgressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for dialog_fragment_loading_post is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTMULTIREGRAM: {
          if ("layout/dialog_fragment_multi_regram_0".equals(tag)) {
            return new MultiPostGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for dialog_fragment_multi_regram is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTSINGLEREGRAM: {
          if ("layout/dialog_fragment_single_regram_0".equals(tag)) {
            return new CaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for dialog_fragment_single_regram is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new UserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for home_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_TUTORIALFRAGMENT: {
          if ("layout/tutorial_fragment_0".equals(tag)) {
            return new CounterItemBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for tutorial_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_WATERMARKLIKECOUNT: {
          if ("layout/watermark_like_count_0".equals(tag)) {
            return new PostItemBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for watermark_like_count is invalid. Received: ", tag));
        }
        case  LAYOUT_WATERMARKMANUALREGRAM: {
          if ("layout/watermark_manual_regram_0".equals(tag)) {
            return new RepostItemBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for watermark_manual_regram is invalid. Received: ", tag));
        }
        case  LAYOUT_WATERMARKMANUALREGRAMELLIPSE: {
          if ("layout/watermark_manual_regram_ellipse_0".equals(tag)) {
            return new RepostCardBinding(component, view);
          }
          throw new IllegalArgumentException(w8_2.e("The tag for watermark_manual_regram_ellipse is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids outside layoutIds: every index the table holds is 1 to 16, and each
    // case either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view whose tag could be read, so nothing can be bound.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No binding is ever built from several root views here: a known layout with a tagged first
    // view still ends in null, while an untagged first view throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below; listing the base adapters mapper lets the
    // library look there for layouts and ids this mapper lacks.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout of each root tag, for a view whose layout id is not known.
   */
  private static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(16);

  static {
    // The keys are exactly the tags that getDataBinder checks, so a layout found here by its tag
    // always passes the tag check for that same layout.
    layoutTags.put("layout/activity_like_0", R.layout.activity_like);
    layoutTags.put("layout/activity_main_0", R.layout.activity_main);
    layoutTags.put("layout/activity_manual_regram_0", R.layout.activity_manual_regram);
    layoutTags.put("layout/activity_regram_0", R.layout.activity_regram);
    layoutTags.put("layout/card_like_count_0", R.layout.card_like_count);
    layoutTags.put("layout/card_no_posts_0", R.layout.card_no_posts);
    layoutTags.put("layout/dialog_fragment_download_0", R.layout.dialog_fragment_download);
    layoutTags.put("layout/dialog_fragment_like_0", R.layout.dialog_fragment_like);
    layoutTags.put("layout/dialog_fragment_loading_post_0", R.layout.dialog_fragment_loading_post);
    layoutTags.put("layout/dialog_fragment_multi_regram_0", R.layout.dialog_fragment_multi_regram);
    layoutTags.put("layout/dialog_fragment_single_regram_0", R.layout.dialog_fragment_single_regram);
    layoutTags.put("layout/home_fragment_0", R.layout.home_fragment);
    layoutTags.put("layout/tutorial_fragment_0", R.layout.tutorial_fragment);
    layoutTags.put("layout/watermark_like_count_0", R.layout.watermark_like_count);
    layoutTags.put("layout/watermark_manual_regram_0", R.layout.watermark_manual_regram);
    layoutTags.put("layout/watermark_manual_regram_ellipse_0", R.layout.watermark_manual_regram_ellipse);
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered without a lookup, and an unknown one such as "layout/unknown_0"
    // misses the map; both give 0, which no generated resource id uses.
    Integer layoutId = tag == null ? null : layoutTags.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The names of the variable ids in BR.
   */
  private static final SparseArray<String> brNames = new SparseArray<String>(4);

  static {
    // _all is the id for a change notice that covers every variable; the other three are the
    // bindable variables known to this module.
    brNames.put(BR._all, "_all");
    brNames.put(BR.dialogViewModel, "dialogViewModel");
    brNames.put(BR.repost, "repost");
    brNames.put(BR.viewModel, "viewModel");
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so unknown ids give null rather
    // than throwing.
    return brNames.get(localId);
  }
}
