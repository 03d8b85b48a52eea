package app.media;

import androidx.lifecycle.c0_2;

import app.overlay.GravityPosition;

import zc.Lambda;

import yc.Function0;

public final class GravityLiveFactory extends Lambda implements Function0 {
 public static final GravityLiveFactory INSTANCE = new GravityLiveFactory();

 public GravityLiveFactory() {
   super(0);
 }

 @Override
 public final Object invoke() {
   c0_2<GravityPosition> liveData = new c0_2<>();
   // Starts at BOTTOM_LEFT, so an overlay can be rebuilt before the user picks a position.
   liveData.j(GravityPosition.BOTTOM_LEFT);
   return liveData;
 }
}
