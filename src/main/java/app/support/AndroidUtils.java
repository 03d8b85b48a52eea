/*
 * Gathers independent static helpers: a permission check that also consults the permission's app
 * op, a Cursor column lookup with backtick and dotted-name fallbacks, file extension and video
 * MIME detection, animator grouping, 3x3-to-4x4 matrix expansion, and small collection and
 * argument checks. It also implements nine interfaces whose instance methods read no fields and
 * mostly return fixed values, do nothing or throw. isVideo builds on getFileExtension, and
 * emptyOrSingletonList builds on singletonListOf. Apart from those, the methods do not call each
 * other, keep no shared mutable state and need no call order.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Matrix;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.bumptech.glide.manager.o_2;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.a32;
import com.google.android.gms.internal.ads.an2;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.ex0;
import com.google.android.gms.internal.ads.f52;
import com.google.android.gms.internal.ads.mx0;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.s_2;

import d1.g_2;

import hd.c1;
import hd.z0_2;

import java.io.File;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.internal.d_2;
import kotlinx.coroutines.internal.r_2;

import oc.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import rc.f_2;

import t7.d2_2;
import t7.f2_2;

import w7.h_2;
import w7.i_2;
import w7.l_2;

import xyz.dravanix.likecounter.R;

import zc.j_2;

/**
 * With no instance fields, every instance behaves identically, including the preallocated static
 * ones.
 */
public class AndroidUtils implements o_2, rs, a32, f52, an2, d2_2, h_2, yb.b_2, y4.a_2 {
    /**
     * This field is not assigned here, so it holds null until some code stores an instance in it.
     */
    public static AndroidUtils secondaryInstance;
    public static final AndroidUtils spareInstanceB = new AndroidUtils();
    public static final AndroidUtils spareInstanceC = new AndroidUtils();
    public static AndroidUtils sharedInstance;

    public static final AndroidUtils defaultInstance = new AndroidUtils();

    public static final r_2 CLOSED = new r_2("CLOSED");
    /**
     * The order is positional: orientation is at index 0 and layoutManager at index 8. Inserting
     * or removing an id shifts every later index used to read values by position.
     */
    public static final int[] RECYCLER_VIEW_ATTRS = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd};
    /**
     * This order is also positional: minWidth is at 0, minHeight is at 1, and the card attributes
     * follow from index 2 on.
     */
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight,
            R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding,
            R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
            R.attr.contentPaddingTop};

    public AndroidUtils() {}

    /**
     * The argument is never read, so the result is the same as with the no-argument constructor.
     */
    public AndroidUtils(Object ignored) {}

    /**
     * Clears the half-open range from start inclusive to end exclusive. For example, start 2 and
     * end 5 null indices 2, 3 and 4. A start at or past end changes nothing. An end beyond the
     * array length throws ArrayIndexOutOfBoundsException after the earlier slots were already
     * cleared.
     */
    public static final void fillNulls(int start, int end, Object[] array) {
        j_2.f("<this>", array);
        for (int i = start; i < end; i++) {
            array[i] = null;
        }
    }

    /**
     * If looking up key z0_2.b_2.v in the context gives null, the context is replaced by
     * context.t0(new c1(null)) before wrapping. This way the scope carries an element under the
     * key that cancelScope looks up.
     */
    public static final d_2 createScope(f_2 context) {
        if (context.a(z0_2.b_2.v) == null) context = context.t0(new c1(null));
        return new d_2(context);
    }

    /**
     * Reads the same key that createScope checks from the scope's field v and calls i0(null) on
     * the element found. A scope without that element throws IllegalStateException rather than
     * being silently ignored.
     */
    public static void cancelScope(d_2 scope) {
        z0_2 job = scope.v.a(z0_2.b_2.v);
        if (job != null) {
            job.i0(null);
            return;
        }
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int checkPermissionWithAppOps(Context context, String str) {
        // Both ids come from this process itself, so the check applies to this app, not to a
        // remote caller.
        int callingPid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int permissionResult = context.checkPermission(str, callingPid, uid);
        // A denied permission returns -1 at once, before any app-op lookup.
        if (permissionResult == -1) {
            return -1;
        } else {
            String op = g_2.d(str);
            // When g_2.d maps the permission to no op name, the plain permission result decides,
            // and the permission counts as granted.
            if (op == null) {
                return 0;
            }
            // Without a package name, the first package registered for the uid is used. A uid with
            // no packages counts as denied (-1).
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }

            int mode;
            // uid was just taken from myUid, so only the o1.b_2.a package comparison can send
            // control into this branch.
            if (android.os.Process.myUid() != uid || !o1.b_2.a(context.getPackageName(), packageName)) {
                mode = g_2.c(g_2.a(context, AppOpsManager.class), op, packageName);
            } else if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = d1.h_2.c(context);
                mode = d1.h_2.a(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = d1.h_2.a(appOpsManager, op, uid, d1.h_2.b(context));
                }
            } else {
                mode = g_2.c(g_2.a(context, AppOpsManager.class), op, packageName);
            }

            // Every non-zero mode collapses to -2, so callers cannot tell the individual modes
            // apart.
            return mode != 0 ? -2 : 0;
        }
    }

    /**
     * Tries the exact name first, then the name wrapped in backticks, and on API 25 and below a
     * dotted-suffix scan. If all of these fail, it throws IllegalArgumentException listing the
     * columns the cursor has.
     */
    public static final int findColumnIndexOrThrow(Cursor cursor, String name) {
        j_2.f("c", cursor);
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex < 0) {
            int quotedIndex = cursor.getColumnIndex("`" + name + "`");
            if (quotedIndex >= 0) {
                columnIndex = quotedIndex;
            } else {
                // On API levels above 25, or for an empty name, the search ends here with -1.
                if (Build.VERSION.SDK_INT > 25 || name.length() == 0) {
                    columnIndex = -1;
                } else {
                    // On API 25 and below, also accept columns ending in ".name" or ".name`"
                    String[] columnNames = cursor.getColumnNames();
                    j_2.e("columnNames", columnNames);
                    String suffix = "." + name;
                    String quotedSuffix = "." + name + '`';
                    int i = 0;
                    loop0:
                    while (true) {
                        if (i >= columnNames.length) {
                            columnIndex = -1;
                            break;
                        }
                        String columnName = columnNames[i];
                        i++;
                        // Columns shorter than the name plus two characters are skipped. For
                        // example, with name id only columns of 4 or more characters, such as
                        // a.id, are tested.
                        if (columnName.length() >= name.length() + 2) {
                            if (!gd.h_2.c0(columnName, suffix, false)) {
                                // The backtick form of the suffix counts only when the column also
                                // starts with a backtick.
                                if (columnName.charAt(0) == '`' && gd.h_2.c0(columnName, quotedSuffix, false)) {
                                    // i was already advanced past this column, so its index is i -
                                    // 1.
                                    columnIndex = i - 1;
                                    break loop0;
                                }
                            } else {
                                columnIndex = i - 1;
                                break loop0;
                            }
                        }
                    }
                }
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        } else {
            String availableColumns;
            // Collecting the names for the message is guarded so that a failure here still ends in
            // the intended IllegalArgumentException, with unknown as the column list.
            try {
                String[] columnNames = cursor.getColumnNames();
                j_2.e("c.columnNames", columnNames);
                availableColumns = gd.d_2.X(columnNames);
            } catch (Exception e) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
                availableColumns = "unknown";
            }
            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
        }
    }

    /**
     * Uses MimeTypeMap's URL-based parsing first. If that gives null or empty, the fallback takes
     * the substring after the position gd.l_2.u0 returns for "." when the gd.l_2.l0 check passes.
     * Otherwise it returns an empty string.
     */
    public static String getFileExtension(String fullName) {
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(fullName);
        if (!TextUtils.isEmpty(fileExtensionFromUrl)) {
            j_2.e("extension", fileExtensionFromUrl);
            return fileExtensionFromUrl;
        } else {
            String extension;
            if (gd.l_2.l0(fullName, ".")) {
                String substring = fullName.substring(gd.l_2.u0(fullName, ".", 6) + 1, fullName.length());
                j_2.e("(this as java.lang.Strin\u2026ing(startIndex, endIndex)", substring);
                extension = substring;
            } else {
                extension = "";
            }
            return extension;
        }
    }

    /**
     * An empty extension falls back to URLConnection's guess from the whole name. Otherwise the
     * MIME type comes from MimeTypeMap. A null result from either path counts as not a video.
     */
    public static boolean isVideo(b6.b_2 image) {
        j_2.f("image", image);
        String fullName = image.y;
        String fileExtension = getFileExtension(fullName);

        String mimeType = TextUtils.isEmpty(fileExtension) ? URLConnection.guessContentTypeFromName(fullName) : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        return mimeType != null && gd.h_2.j0(mimeType, "video", false);
    }

    @Override
    public JSONObject a(Object obj) throws JSONException {
        ex0 data = (ex0) obj;
        JSONObject result = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        if (((Boolean) zzba.zzc().a(dj.M7)).booleanValue()) {
            request.put("ad_request_url", data.c.f);
            request.put("ad_request_post_body", data.c.c);
        }
        request.put("base_url", data.c.b);
        request.put("signals", data.b);
        mx0 responseData = data.a;
        response.put("body", responseData.c);
        response.put("headers", zzay.zzb().k(responseData.b));
        response.put("response_code", responseData.a);
        response.put("latency", responseData.d);
        result.put("request", request);
        result.put("response", response);
        result.put("flags", data.c.h);
        return result;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        j_2.f("e", throwable);

        Log.d("xyz.dravanix.likecounter.repost.ManualRegramActivity", "saveButton failed : ", throwable);
    }

    @Override
    public i_2 f(Object obj) {
        return l_2.e(Boolean.TRUE);
    }

    @Override
    public Object zza_4() {
        List flags = f2_2.a;
        return ka_2.w.zza().zzb();
    }

    /**
     * Each child's end time is its duration plus its start delay. For example, a 300 ms child with
     * a 100 ms delay and a 350 ms child with no delay give a total of 400 ms. An element that is
     * not an Animator throws ClassCastException.
     */
    public static void playSetTogether(AnimatorSet animatorS, ArrayList arr) {
        int size = arr.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arr.get(i);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        // A no-op animator spanning the longest child keeps the set running for the full duration
        Animator valueAnim = ValueAnimator.ofInt(0, 0);
        valueAnim.setDuration(totalDuration);
        // The no-op animator is inserted at index 0 of the caller's own list, so that list grows
        // by one element.
        arr.add(0, valueAnim);
        animatorS.playTogether(arr);
    }

    /**
     * Does nothing except pass frame to j_2.f.
     */
    public static final void checkFrame(rc.d_2 frame) {
        j_2.f("frame", frame);
    }

    // Expands the 3x3 values of an android.graphics.Matrix into a column-major 4x4 matrix.
    public static final void toMatrix4x4(float[] floatArr, Matrix nativeMatrix) {
        j_2.f("$this$setFrom", floatArr);
        // The array needs at least 16 floats. getValues fills the first 9 in row-major order, and
        // those values are then rearranged in place.
        nativeMatrix.getValues(floatArr);

        float scaleX = floatArr[0];
        float skewX = floatArr[1];
        float translateX = floatArr[2];
        float skewY = floatArr[3];
        float scaleY = floatArr[4];
        float translateY = floatArr[5];
        float persp0 = floatArr[6];
        float persp1 = floatArr[7];
        float persp2 = floatArr[8];
        // Each row of the 3x3 matrix becomes a column. For example, a pure translation by (5, 7)
        // ends with index 12 = 5, index 13 = 7, and 1 on the diagonal at indices 0, 5, 10 and 15.
        floatArr[0] = scaleX;
        floatArr[1] = skewY;
        floatArr[2] = 0.0f;
        floatArr[3] = persp0;
        floatArr[4] = skewX;
        floatArr[5] = scaleY;
        floatArr[6] = 0.0f;
        floatArr[7] = persp1;
        floatArr[8] = 0.0f;
        // The z row and z column stay as identity: index 10 is 1 and the other entries in them are
        // 0.
        floatArr[9] = 0.0f;
        floatArr[10] = 1.0f;
        floatArr[11] = 0.0f;
        floatArr[12] = translateX;
        floatArr[13] = translateY;
        floatArr[14] = 0.0f;
        floatArr[15] = persp2;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * A name the target has must resolve to an i_2 value, which is invoked with state and args.
     * Any other value throws "is not a function". A name the target lacks is accepted only for
     * hasOwnProperty, whose arguments n4_2.h checks with count 1.
     */
    public static com.google.android.gms.internal.measurement.o_2 callObjectFunction(k_2 target, s_2 call, w2.s_2 state, ArrayList args) {
        String functionName = call.v;
        if (target.zzt(functionName)) {
            com.google.android.gms.internal.measurement.o_2 value = target.h(functionName);
            if (value instanceof com.google.android.gms.internal.measurement.i_2) return ((com.google.android.gms.internal.measurement.i_2) value).a(state, args);
            throw new IllegalArgumentException(String.format("%s is not a function", functionName));
        } else {
            if (!"hasOwnProperty".equals(functionName)) {
                throw new IllegalArgumentException(String.format("Object has no function %s", functionName));
            }
            n4_2.h("hasOwnProperty", 1, args);
            // The single argument is passed through state.c and then zzi before the zzt lookup.
            // The result is o_2.l when the name is found and o_2.m when it is not.
            return target.zzt(state.c((com.google.android.gms.internal.measurement.o_2) args.get(0)).zzi()) ? com.google.android.gms.internal.measurement.o_2.l : com.google.android.gms.internal.measurement.o_2.m;
        }
    }

    public static final ArrayList arrayListOf(Object... objectArr) {
        // Both paths produce a new resizable ArrayList. A non-empty input is first wrapped in
        // oc.f_2 with the flag set to true.
        return objectArr.length == 0 ? new ArrayList() : new ArrayList(new oc.f_2(objectArr, true));
    }

    public static final Object[] createArray(int size) {
        // Zero is allowed and gives an empty array. A negative size throws
        // IllegalArgumentException before any allocation.
        if (!(size >= 0)) throw new IllegalArgumentException("capacity must be non-negative.".toString());
        return new Object[size];
    }

    /**
     * An empty list gives -1.
     */
    public static final int getLastIndex(List list) {
        j_2.f("<this>", list);
        return list.size() - 1;
    }

    public static void requireTrue(boolean value) {
        if (!value) throw new IllegalArgumentException("Must be true");
    }

    /**
     * The returned list is fixed at one element and accepts null as that element.
     */
    public static final List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);

        j_2.e("singletonList(element)", singletonList);
        return singletonList;
    }

    public static final List listOfElements(Object... objects) {
        j_2.f("elements", objects);
        // An empty argument returns the shared n_2.v instance rather than a new list.
        return objects.length > 0 ? gd.d_2.O(objects) : n_2.v;
    }

    public static void checkNotEmpty(String reference) {
        // null and "" are rejected alike, while a whitespace-only string passes.
        if (reference == null || reference.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void checkNotEmptyWithMessage(String reference, String errorMessage) {
        if (reference == null || reference.length() == 0) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotNull(Object reference) {
        // A null reference raises IllegalArgumentException, not NullPointerException.
        if (reference == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    /**
     * Zero elements give the shared n_2.v, and one element gives a new singleton holding it. Two
     * or more elements return the same list object unchanged.
     */
    public static final List emptyOrSingletonList(List list) {
        int size = list.size();
        if (size == 0) {
            return n_2.v;
        }
        if (size == 1) {
            list = singletonListOf(list.get(0));
        }

        return list;
    }

    @Override
    public File b(u4.f_2 key) {
        return null;
    }

    @Override
    public void c(u4.f_2 key, w4.g_2 writer) {
    }

    @Override
    public Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public void e(p_2 output) {
        throw new UnsupportedOperationException();
    }

    @Override
    public com.google.android.gms.internal.ads.s_2 l(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzC() {
        throw new UnsupportedOperationException();
    }

    /**
     * throw null raises a NullPointerException, so this method and the four below it fail on every
     * call.
     */
    public boolean handleEvent(m0.c_2 event) {
        throw null;
    }

    public void reset() {
        throw null;
    }

    public boolean isReady() {
        throw null;
    }

    public void setEnabled(boolean z) {
        throw null;
    }

    public void setDelay(long delay) {
        throw null;
    }
}
