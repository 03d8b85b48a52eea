package postitems;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.dravanix.likecounter.room.PostItemEntity;

public final class PostItemInsertAdapter extends EntityInsertionAdapter {
    public PostItemInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE: on a uniqueness conflict the existing row is replaced instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `post_item_table` (`id`,`imageUrl`,`postUrl`,`profileUrl`,`username`,`caption`,`likeCount`,`commentCount`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Parameter indexes are 1-based and follow the column order in createQuery; null fields bind
     * SQL NULL.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, Object item) {
        PostItemEntity entity = (PostItemEntity) item;

        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }

        if (entity.getImageUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getImageUrl());
        }

        if (entity.getPostUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getPostUrl());
        }

        if (entity.getProfileUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getProfileUrl());
        }

        if (entity.getUsername() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getUsername());
        }

        if (entity.getCaption() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getCaption());
        }

        if (entity.getLikeCount() == null) {
            statement.bindNull(7);
        } else {
            // Counts are widened from int to long.
            statement.bindLong(7, ((long) entity.getLikeCount().intValue()));
        }


        if (entity.getCommentCount() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, ((long) entity.getCommentCount().intValue()));
        }

        // createdAt is bound without a null check.
        statement.bindLong(9, entity.getCreatedAt());

    }
}
