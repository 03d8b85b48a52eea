package postitems

/**
 * Where the screens read and write saved posts: the DAO of post_item_database.
 */
class PostItemRepository(val postItemDao: PostItemDao)
