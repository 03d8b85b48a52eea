/*
 * Runs the post item query against the DAO's database and turns each cursor row into a
 * PostItemEntity, keeping the cursor's row order, which for getAll's query means newest createdAt
 * first. Column positions are looked up by name once and then read for every row. The cursor and
 * the query are freed when the call ends, whether it returns or throws.
 */
package postitems;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.support.AndroidUtils;

import runtime.RuntimeSupport;

import storage.Database;
import storage.SqlQuery;

import xyz.dravanix.likecounter.room.PostItemEntity;

public final class PostItemQueryCallable implements Callable<List<PostItemEntity>> {
    public final SqlQuery statement;
    public final PostItemDaoImpl postItemDaoImpl;

    public PostItemQueryCallable(PostItemDaoImpl postItemDaoImpl, SqlQuery statement) {
        this.postItemDaoImpl = postItemDaoImpl;
        this.statement = statement;
    }

    public List<PostItemEntity> call() {
        final Database db = postItemDaoImpl.database;
        final SqlQuery statement = this.statement;
        Cursor cursor = RuntimeSupport.query(db, statement);
        try {
            // Each lookup throws if the result set lacks that column, so a schema mismatch
            // surfaces before any row is read.
            int idColIndex = AndroidUtils.findColumnIndexOrThrow(cursor, "id");
            int imageUrlColIndex = AndroidUtils.findColumnIndexOrThrow(cursor, "imageUrl");
            int postUrlColIndex = AndroidUtils.findColumnIndexOrThrow(cursor, "postUrl");
            int profileUrlColIndex = AndroidUtils.findColumnIndexOrThrow(cursor, "profileUrl");
            int usernameColIndex = AndroidUtils.findColumnIndexOrThrow(cursor, "username");
            int captionColIndex = AndroidUtils.findColumnIndexOrThrow(cursor, "caption");
            int likeCountColIndex = AndroidUtils.findColumnIndexOrThrow(cursor, "likeCount");
            int commentCountColIndex = AndroidUtils.findColumnIndexOrThrow(cursor, "commentCount");
            int createdAtColIndex = AndroidUtils.findColumnIndexOrThrow(cursor, "createdAt");
            // The list is presized to the row count; an empty result yields an empty list, not
            // null.
            final List<PostItemEntity> result = new ArrayList<PostItemEntity>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop ends when it returns false.
            while (cursor.moveToNext()) {
                final String id;
                if (cursor.isNull(idColIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idColIndex);
                }
                final String imageUrl;
                if (cursor.isNull(imageUrlColIndex)) {
                    imageUrl = null;
                } else {
                    imageUrl = cursor.getString(imageUrlColIndex);
                }
                final String postUrl;
                if (cursor.isNull(postUrlColIndex)) {
                    postUrl = null;
                } else {
                    postUrl = cursor.getString(postUrlColIndex);
                }
                final String profileUrl;
                if (cursor.isNull(profileUrlColIndex)) {
                    profileUrl = null;
                } else {
                    profileUrl = cursor.getString(profileUrlColIndex);
                }
                final String username;
                if (cursor.isNull(usernameColIndex)) {
                    username = null;
                } else {
                    username = cursor.getString(usernameColIndex);
                }
                final String caption;
                if (cursor.isNull(captionColIndex)) {
                    caption = null;
                } else {
                    caption = cursor.getString(captionColIndex);
                }
                final Integer likeCount;
                // Checking isNull first keeps a NULL count as a null Integer instead of reading it
                // through getInt.
                if (cursor.isNull(likeCountColIndex)) {
                    likeCount = null;
                } else {
                    likeCount = cursor.getInt(likeCountColIndex);
                }
                final Integer commentCount;
                if (cursor.isNull(commentCountColIndex)) {
                    commentCount = null;
                } else {
                    commentCount = cursor.getInt(commentCountColIndex);
                }
                final long createdAt;
                // createdAt has no null check because the entity takes it as a primitive long.
                createdAt = cursor.getLong(createdAtColIndex);
                PostItemEntity _item;
                _item = new PostItemEntity(id, imageUrl, postUrl, profileUrl, username, caption, likeCount, commentCount, createdAt);
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed before the query is released, on both the normal path and the
            // exception path.
            cursor.close();
            statement.release();
        }
    }
}
