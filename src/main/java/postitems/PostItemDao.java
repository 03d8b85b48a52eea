package postitems;

import core.UnitValue;

import coroutines.ResumeCallback;

import xyz.dravanix.likecounter.room.PostItemEntity;

/**
 * Each method takes a continuation and returns either its result or a suspension marker.
 */
public interface PostItemDao {
    Object getAll(QueryContinuation continuation);

    Object insert(PostItemEntity postItem, ResumeCallback<? super UnitValue> continuation);

    Object deleteById(String id, ResumeCallback<? super UnitValue> continuation);
}
