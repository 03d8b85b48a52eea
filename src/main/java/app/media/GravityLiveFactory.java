/*
 * Singleton Function0 that on each invoke returns a new MutableLiveData already holding
 * GravityPosition.BOTTOM_LEFT. RegramViewModel uses it lazily, so its first position value is set.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;

import app.overlay.GravityPosition;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class GravityLiveFactory extends Lambda implements Function0 {
 public static final GravityLiveFactory INSTANCE = new GravityLiveFactory();

 public GravityLiveFactory() {
   super(0);
 }

 @Override
 public final Object invoke() {
   MutableLiveData<GravityPosition> liveData = new MutableLiveData<>();
   liveData.setValue(GravityPosition.BOTTOM_LEFT);
   return liveData;
 }
}
