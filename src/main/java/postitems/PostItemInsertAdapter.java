/*
 * Binds one PostItemEntity into an insert that replaces the existing row on a uniqueness conflict,
 * mapping each field to its placeholder in column order from 1 to 9.
 */
package postitems;

import sqlite.Statement;

import storage.Database;
import storage.InsertionAdapter;

import xyz.dravanix.likecounter.room.PostItemEntity;

public final class PostItemInsertAdapter extends InsertionAdapter {
    public PostItemInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `post_item_table` (`id`,`imageUrl`,`postUrl`,`profileUrl`,`username`,`caption`,`likeCount`,`commentCount`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(Statement statement, Object item) {
        // The cast is unchecked, so any other item type throws ClassCastException.
        PostItemEntity entity = (PostItemEntity) item;

        // Nullable text fields bind SQL NULL when absent; bindString takes the value before the
        // index, while bindLong takes the index first.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(entity.getId(), 1);
        }

        if (entity.getImageUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(entity.getImageUrl(), 2);
        }

        if (entity.getPostUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(entity.getPostUrl(), 3);
        }

        if (entity.getProfileUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(entity.getProfileUrl(), 4);
        }

        if (entity.getUsername() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(entity.getUsername(), 5);
        }

        if (entity.getCaption() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(entity.getCaption(), 6);
        }

        if (entity.getLikeCount() == null) {
            statement.bindNull(7);
        } else {
            // The boxed count is unwrapped to int and widened to long, so 42 binds as 42L.
            statement.bindLong(7, ((long) entity.getLikeCount().intValue()));
        }


        if (entity.getCommentCount() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, ((long) entity.getCommentCount().intValue()));
        }

        // createdAt is a primitive long, so it is always bound and never NULL.
        statement.bindLong(9, entity.getCreatedAt());

    }
}
