package postitems;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdAdapter extends SharedSQLiteStatement {
        public DeleteByIdAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Its one parameter, index 1, is bound by deleteById.
            return "DELETE FROM post_item_table WHERE id = ?";
        }
    }
