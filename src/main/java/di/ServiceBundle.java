/*
 * Four final fields, each assigned once from the matching constructor argument with no null
 * checks; the class adds no behaviour.
 */
package di;

import e6.g_2;

import gb.j_2;

import i9.e;

import ma.b_2;

import na.f_2;

/** Holds the objects passed to its constructor. */
public final class ServiceBundle {
  public final e config;
  public final f_2 store;
  public final b_2<j_2> userStore;
  public final b_2<g_2> postStore;

  public ServiceBundle(e config, f_2 store, b_2<j_2> userStore, b_2<g_2> postStore) {
    this.config = config;
    this.store = store;
    this.userStore = userStore;
    this.postStore = postStore;
  }
}
