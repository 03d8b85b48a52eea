/*
 * Supplies a reusable statement that deletes the post item rows whose id equals its single bound
 * parameter, index 1.
 */
package postitems;

import storage.Database;
import storage.SharedStatement;

public final class DeleteByIdAdapter extends SharedStatement {
        public DeleteByIdAdapter(Database database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM post_item_table WHERE id = ?";
        }
    }
