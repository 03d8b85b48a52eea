package postitems;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAdapter extends SharedSQLiteStatement {
        public DeleteAllAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Has no parameters and deletes every row in post_item_table.
            return "DELETE FROM post_item_table";
        }
}
