/*
 * Holds a parsed profile as a tree of immutable data classes: the root wraps a Graphql object,
 * which wraps one User, whose edge objects hold counts, paging flags and media nodes. Every
 * property is nullable and has a default, so each class can be built with no arguments, and that
 * builds the whole tree below it. For example,
 * ProfileGraphQL().graphql?.user?.edge_followed_by?.count is 0. An explicit null passed for any
 * field replaces its default, so readers still need safe calls and elvis fallbacks at every level.
 */
package xyz.dravanix.likecounter.model

/**
 * The generated equals and hashCode compare nested objects through their own data-class equals,
 * while copy only replaces the fields named and reuses the same nested instances for the rest.
 */
data class ProfileGraphQL(val logging_page_id: String? = "",
                          val show_suggested_profiles: Boolean? = false,
                          val show_follow_dialog: Boolean? = false,
                          val graphql: Graphql? = Graphql()){
    /**
     * Only a single user is held. Passing user = null leaves no user data, unlike the default,
     * which is an empty User with zeros and empty strings.
     */
    data class Graphql(val user: User? = User()) {
        /**
         * Defaults of false, 0 and "" cannot be told apart from real values. A user built with no
         * arguments reads as public, unverified and with zero followers.
         */
        data class User(val biography: String? = "",
                        val blocked_by_viewer: Boolean? = false,
                        val country_block: Boolean? = false,
                        val edge_followed_by: EdgeFollowedBy? = EdgeFollowedBy(),
                        val followed_by_viewer: Boolean? = false,
                        val edge_follow: EdgeFollow? = EdgeFollow(),
                        val follows_viewer: Boolean? = false,
                        val full_name: String? = "",
                        val has_ar_effects: Boolean? = false,
                        val has_channel: Boolean? = false,
                        val has_blocked_viewer: Boolean? = false,
                        val highlight_reel_count: Int? = 0,
                        val has_requested_viewer: Boolean? = false,
                        val id: String? = "",
                        val is_business_account: Boolean? = false,
                        val is_joined_recently: Boolean? = false,
                        val is_private: Boolean? = false,
                        val is_verified: Boolean? = false,
                        val edge_mutual_followed_by: EdgeMutualFollowedBy? = EdgeMutualFollowedBy(),
                        val profile_pic_url: String? = "",
                        val profile_pic_url_hd: String? = "",
                        val requested_by_viewer: Boolean? = false,
                        val username: String? = "",
                        val edge_felix_video_timeline: EdgeFelixVideoTimeline? = EdgeFelixVideoTimeline(),
                        val edge_owner_to_timeline_media: EdgeOwnerToTimelineMedia? = EdgeOwnerToTimelineMedia(),
                        val edge_saved_media: EdgeSavedMedia? = EdgeSavedMedia(),
                        val edge_media_collections: EdgeMediaCollections? = EdgeMediaCollections()){
            // EdgeFollowedBy and EdgeFollow have the same shape but are distinct types, so one
            // cannot be passed where the other is expected.
            data class EdgeFollowedBy (val count: Int? = 0  )
            data class EdgeFollow (val count: Int? = 0  )
            // The edges element type is Any, so callers must check or cast each element before
            // using it.
            data class EdgeMutualFollowedBy(val count: Int? = 0, val edges: List<Any>? = listOf()  )
            // This PageInfo carries only has_next_page and is a separate type from the PageInfo
            // classes nested in the other edge objects.
            data class EdgeFelixVideoTimeline(val count: Int? = 0, val page_info: PageInfo? = PageInfo(), val edges: List<Any>? = listOf() ){
                data class PageInfo (val has_next_page: Boolean? = false  )
            }
            // Count and edges are independent fields: nothing here keeps count equal to
            // edges.size, so a count of 12 with 3 edges is a valid object.
            data class EdgeOwnerToTimelineMedia(val count: Int? = 0, val page_info: PageInfo? = PageInfo(), val edges: List<TimelineEdge>? = listOf() ){
                /**
                 * The end_cursor field exists only on this PageInfo. The other PageInfo classes
                 * carry just has_next_page.
                 */
                data class PageInfo (val has_next_page: Boolean? = false, val end_cursor: String? = ""  )
                data class TimelineEdge(val node: TimelineNode? = TimelineNode() ){
                    /**
                     * Both edge_liked_by and edge_media_preview_like wrap their own count. The two
                     * are separate fields, and nothing here ties one value to the other.
                     */
                    data class TimelineNode(val __typename: String? = "",
                                            val id: String? = "",
                                            val shortcode: String? = "",
                                            val dimensions: Dimensions? = Dimensions(),
                                            val display_url: String? = "",
                                            val owner: Owner? = Owner(),
                                            val is_video: Boolean? = false,
                                            val accessibility_caption: String? = "",
                                            val edge_media_to_caption: EdgeMediaToCaption? = EdgeMediaToCaption(),
                                            val edge_media_to_comment: EdgeMediaToComment? = EdgeMediaToComment(),
                                            val comments_disabled: Boolean? = false,
                                            val taken_at_timestamp: Int? = 0,
                                            val edge_liked_by: EdgeLikedBy? = EdgeLikedBy(),
                                            val edge_media_preview_like: EdgeMediaPreviewLike? = EdgeMediaPreviewLike(),
                                            val thumbnail_src: String? = "",
                                            val thumbnail_resources: List<ThumbnailResource>? = listOf(),
                                            val edge_sidecar_to_children: EdgeSidecarToChildren? = EdgeSidecarToChildren(),
                                            val video_view_count: Int? = 0){
                        data class Dimensions (val height: Int? = 0, val width: Int? = 0  )
                        data class Owner (val id: String? = "", val username: String? = ""  )
                        // The caption text sits two levels down.
                        // edge_media_to_caption?.edges?.firstOrNull()?.node?.text yields null for
                        // an empty list and "" for a default node.
                        data class EdgeMediaToCaption(val edges: List<CaptionEdge>? = listOf()  ){
                            data class CaptionEdge(val node: CaptionNode? = CaptionNode()  ){
                                data class CaptionNode(val text: String? = ""  )
                            }
                        }
                        data class EdgeMediaToComment(val count: Int? = 0  )
                        data class EdgeLikedBy (val count: Int? = 0  )
                        data class EdgeMediaPreviewLike(val count: Int? = 0 )
                        // The thumbnails form a plain list with no ordering or uniqueness enforced
                        // here, so picking a size means scanning config_width or config_height.
                        data class ThumbnailResource(val src: String? = "", val config_width: Int? = 0, val config_height: Int? = 0)
                        // The child nodes repeat only a subset of the timeline node fields and add
                        // media_preview, so a child cannot be used where a TimelineNode is
                        // expected.
                        data class EdgeSidecarToChildren(val edges: List<SidecarEdge>?  = listOf()){
                            data class SidecarEdge(val node: SidecarNode?  = SidecarNode() ) {
                                data class SidecarNode(val __typename: String? = "",
                                                       val id: String? = "",
                                                       val shortcode: String? = "",
                                                       val dimensions: Dimensions? = Dimensions(),
                                                       val display_url: String? = "",
                                                       val media_preview: String? = "",
                                                       val owner: Owner? = Owner(),
                                                       val is_video: Boolean? = false,
                                                       val accessibility_caption: String? = ""
                                ) {
                                    /**
                                     * These Dimensions and Owner classes are distinct from the
                                     * ones declared on TimelineNode despite the same fields, so
                                     * moving data between them needs copying field by field.
                                     */
                                    data class Dimensions(val height: Int? = 0, val width: Int? = 0  )
                                    data class Owner(val id: String? = "", val username: String? = ""  )
                                }
                            }
                        }

                    }
                }
            }
            // This object and EdgeMediaCollections each declare their own PageInfo holding only
            // has_next_page and no cursor.
            data class EdgeSavedMedia(val count: Int? = 0, val page_info: PageInfo? = PageInfo() ){
                data class PageInfo (val has_next_page: Boolean? = false  )
            }
            data class EdgeMediaCollections(val count: Int? = 0, val page_info: PageInfo? = PageInfo() ){
                data class PageInfo (val has_next_page: Boolean? = false  )
            }
        }
    }
}
