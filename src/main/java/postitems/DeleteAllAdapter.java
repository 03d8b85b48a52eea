/*
 * Supplies a reusable statement whose SQL removes every row from the post item table and takes no
 * parameters.
 */
package postitems;

import storage.Database;
import storage.SharedStatement;

public final class DeleteAllAdapter extends SharedStatement {
        public DeleteAllAdapter(Database database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM post_item_table";
        }
}
