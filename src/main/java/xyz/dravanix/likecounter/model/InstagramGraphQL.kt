/*
 * Holds the parsed form of a media JSON response, where Gson's SerializedName annotation (imported
 * as b_2) maps each JSON key onto a property, starting from the root key "graphql" and its
 * "shortcode_media" object. Everything from ShortCodeMedia downward also implements Android's
 * Parcelable by hand, so a parsed post can be written into a Parcel and rebuilt from it. Each
 * writeToParcel emits fields in a fixed order and the matching CREATOR reads them back in exactly
 * that order. Nullable values are preceded by an int flag: 0 for null, 1 for present. Lists add a
 * size and a per-element flag. Two queries sit on the data: getDisplayResource picks an image
 * rendition by configured width, and hasVideo and onlyVideos inspect carousel children.
 */
package xyz.dravanix.likecounter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Root of the parsed response. Only ShortCodeMedia and its nested types are Parcelable, so this
 * wrapper and GraphQL cannot be put in a Parcel themselves. Because every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
data class InstagramGraphQL(
    @b_2("graphql") val graphQL: GraphQL? = GraphQL()
) {
    /**
     * Middle layer between the root key and the media object; it adds nothing beyond the single
     * nested property.
     */
    data class GraphQL(
        @b_2("shortcode_media") val shortCodeMedia: ShortCodeMedia? = ShortCodeMedia()
    ) {

        /**
         * One post. Every property is nullable but defaults to an empty string, false, zero, an
         * empty list or an empty nested object, so a freshly built instance has no nulls; nulls
         * appear only when the JSON holds them explicitly. Its 21 constructor parameters are read
         * back positionally by CREATOR, so adding, removing or reordering one means changing the
         * constructor, writeToParcel and createFromParcel together.
         */
        data class ShortCodeMedia(
            @b_2("__typename") val typeName: String? = "",
            @b_2("id") val id: String? = "",
            @b_2("shortcode") val shortCode: String? = "",
            @b_2("dimensions") val dimensions: Dimensions? = Dimensions(),
            @b_2("display_url") val displayUrl: String? = "",
            @b_2("video_url") val videoUrl: String? = "",
            @b_2("display_resources") val displayResources: List<DisplayResource?>? = listOf(),
            @b_2("is_video") val isVideo: Boolean? = false,
            @b_2("tracking_token") val trackingToken: String? = "",
            @b_2("edge_media_to_caption") val edgeMediaToCaption: EdgeMediaToCaption? = EdgeMediaToCaption(),
            @b_2("caption_is_edited") val captionIsEdited: Boolean? = false,
            @b_2("has_ranked_comments") val hasRankedComments: Boolean? = false,
            @b_2("edge_media_preview_comment") val edgeMediaPreviewComment: EdgeMediaPreviewComment? = EdgeMediaPreviewComment(),
            @b_2("comments_disabled") val commentsDisabled: Boolean? = false,
            @b_2("commenting_disabled_for_viewer") val commentingDisabledForViewer: Boolean? = false,
            @b_2("taken_at_timestamp") val takenAtTimestamp: Int? = 0,
            @b_2("edge_media_preview_like") val edgeMediaPreviewLike: EdgeMediaPreviewLike? = EdgeMediaPreviewLike(),
            @b_2("viewer_can_reshare") val viewerCanReshare: Boolean? = false,
            @b_2("owner") val owner: Owner? = Owner(),
            @b_2("is_ad") val isAd: Boolean? = false,
            @b_2("edge_sidecar_to_children") val edgeSidecarToChildren: EdgeSidecarToChildren? = EdgeSidecarToChildren()
        ) : Parcelable {

            // Returns the first entry whose configWidth equals the width held by the matching
            // ImageSize case. The result is null only when displayResources itself is null. If the
            // list exists but no entry matches, first throws NoSuchElementException instead of
            // returning null, and a null element never matches because it?.configWidth is null.
            fun getDisplayResource(size: ImageSize): DisplayResource? {
                // The when is used as an expression with no else branch, so it compiles only
                // because these three cases cover every ImageSize; a new case must be added here
                // and in SideCarNode.getDisplayResource.
                return when (size) {
                    is ImageSize.Width1080 -> displayResources?.first { it?.configWidth == ImageSize.Width1080.INSTANCE.width }
                    is ImageSize.Width750 -> displayResources?.first { it?.configWidth == ImageSize.Width750.INSTANCE.width }
                    is ImageSize.Width640 -> displayResources?.first { it?.configWidth == ImageSize.Width640.INSTANCE.width }
                }
            }

            // Decides whether the post contains any video. A plain post uses its own isVideo flag.
            // A carousel answers true if at least one child node is a video, whatever the
            // top-level flag says. Example: a carousel of three children where only the second has
            // isVideo true returns true; the same carousel with all three false returns false. A
            // null isVideo counts as false in both paths.
            fun hasVideo(): Boolean {
                // Both branches of this let return from hasVideo, so the elvis branch below runs
                // only when edgeSidecarToChildren or its edges are null. An empty edge list, which
                // is the default, is treated as "not a carousel".
                edgeSidecarToChildren?.edges?.let {
                    if (it.isEmpty()) {
                        // not carousel
                        return this.isVideo == true
                    } else {
                        // could be a carousel where there are only pictures and no videos
                        // could be a carousel where there are pictures and videos or only videos
                        return it.any { it?.node?.isVideo == true }
                    }
                } ?: let {
                    // not carousel
                    return this.isVideo == true
                }
            }

            // Zero tells Android the parcel holds no file descriptors; every nested type returns
            // the same.
            override fun describeContents(): Int {
                return 0
            }

            // Writes the fields in constructor order, and createFromParcel must read them in the
            // same order. Each nested Parcelable is written inline through its own writeToParcel
            // rather than through writeParcelable, so no class name is stored and the reader must
            // know which CREATOR to call at each position.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Strings go in without a presence flag because Parcel.writeString and readString
                // carry null themselves.
                parcel.writeString(typeName)
                parcel.writeString(id)
                parcel.writeString(shortCode)
                // Presence flag pattern: write 0 and nothing else for null, or 1 followed by the
                // value. The reader checks the flag before reading anything more, so a missing 1
                // shifts every later field.
                if (dimensions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    dimensions.writeToParcel(parcel, flags)
                }
                parcel.writeString(displayUrl)
                parcel.writeString(videoUrl)
                // List layout is flag, then size, then one flag per element with its fields when
                // present. Example: listOf(a, null) is written as 1, 2, 1, a's fields, 0, and
                // CREATOR rebuilds a two-element list with null in the second slot.
                if (displayResources == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(displayResources.size)
                    for (displayResource in displayResources) {
                        if (displayResource == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            displayResource.writeToParcel(parcel, flags)
                        }
                    }
                }
                // A Boolean? costs two ints when present: the flag 1 and then 1 for true or 0 for
                // false. The reader turns the second int back with != 0.
                if (isVideo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isVideo) 1 else 0)
                }
                parcel.writeString(trackingToken)
                if (edgeMediaToCaption == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    edgeMediaToCaption.writeToParcel(parcel, flags)
                }
                if (captionIsEdited == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (captionIsEdited) 1 else 0)
                }
                if (hasRankedComments == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (hasRankedComments) 1 else 0)
                }
                if (edgeMediaPreviewComment == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    edgeMediaPreviewComment.writeToParcel(parcel, flags)
                }
                if (commentsDisabled == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (commentsDisabled) 1 else 0)
                }
                if (commentingDisabledForViewer == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (commentingDisabledForViewer) 1 else 0)
                }
                // The Int? timestamp uses the same flag-then-value pattern; zero is a valid
                // present value and stays distinct from null because of the flag.
                if (takenAtTimestamp == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(takenAtTimestamp)
                }
                if (edgeMediaPreviewLike == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    edgeMediaPreviewLike.writeToParcel(parcel, flags)
                }
                if (viewerCanReshare == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (viewerCanReshare) 1 else 0)
                }
                if (owner == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    owner.writeToParcel(parcel, flags)
                }
                if (isAd == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isAd) 1 else 0)
                }
                // Carousel children are written last, matching their last position in the
                // constructor and in CREATOR.
                if (edgeSidecarToChildren == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    edgeSidecarToChildren.writeToParcel(parcel, flags)
                }
            }

            // Height and width of the top-level media. The class has the same layout as
            // SideCarNode.Dimensions but is a separate type, and the two are not interchangeable.
            data class Dimensions(
                val height: Int? = 0,
                val width: Int? = 0
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes height then width, each behind its own presence flag; a fully present
                 * value takes four ints.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (height == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(height)
                    }
                    if (width == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(width)
                    }
                }

                /**
                 * Naming the companion CREATOR gives the class the static CREATOR field that
                 * Android looks up when unparcelling.
                 */
                companion object CREATOR : Parcelable.Creator<Dimensions> {
                    override fun createFromParcel(parcel: Parcel): Dimensions {
                        // Each argument reads a flag and, only if it is non-zero, one more int.
                        // Kotlin evaluates arguments left to right, which keeps height before
                        // width as writeToParcel expects.
                        return Dimensions(
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                        )
                    }

                    override fun newArray(size: Int): Array<Dimensions?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // One rendition of the image, with its source and the configured size.
            // getDisplayResource matches on configWidth alone.
            data class DisplayResource(
                val src: String? = "",
                @b_2("config_width") val configWidth: Int? = 0,
                @b_2("config_height") val configHeight: Int? = 0
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // src comes first as a plain string, then width and height each behind a flag;
                    // CREATOR reads in that order.
                    parcel.writeString(src)
                    if (configWidth == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(configWidth)
                    }
                    if (configHeight == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(configHeight)
                    }
                }

                companion object CREATOR : Parcelable.Creator<DisplayResource> {
                    /**
                     * Reads src, then configWidth, then configHeight; the flag reads make a null
                     * width or height survive the round trip.
                     */
                    override fun createFromParcel(parcel: Parcel): DisplayResource {
                        return DisplayResource(
                            parcel.readString(),
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                        )
                    }

                    override fun newArray(size: Int): Array<DisplayResource?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Caption container holding a list of edges, each wrapping a node with the caption
            // text. The default is an empty list, not null.
            data class EdgeMediaToCaption(
                val edges: List<CaptionEdge?>? = listOf()
            ) : Parcelable {

                /**
                 * Wrapper around a single caption node; a null node is written as a lone 0.
                 */
                data class CaptionEdge(
                    val node: CaptionNode? = CaptionNode()
                ) : Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (node == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            node.writeToParcel(parcel, flags)
                        }
                    }

                    /**
                     * Text only. It relies on writeString's own null handling, so it writes no
                     * flag.
                     */
                    data class CaptionNode(
                        val text: String? = ""
                    ) : Parcelable {
                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(text)
                        }

                        companion object CREATOR : Parcelable.Creator<CaptionNode> {
                            override fun createFromParcel(parcel: Parcel): CaptionNode {
                                return CaptionNode(
                                        parcel.readString()
                                )
                            }

                            override fun newArray(size: Int): Array<CaptionNode?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    companion object CREATOR : Parcelable.Creator<CaptionEdge> {
                        override fun createFromParcel(parcel: Parcel): CaptionEdge {
                            // A 0 flag gives a null node without reading further; otherwise
                            // CaptionNode reads its one string.
                            return CaptionEdge(
                                    parcel.readInt().let { if (it == 0) null else CaptionNode.CREATOR.createFromParcel(parcel) }
                            )
                        }

                        override fun newArray(size: Int): Array<CaptionEdge?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Rebuilds the list in the layout that writeToParcel below produces: flag, size,
                 * then one flag per element with the edge when present.
                 */
                companion object CREATOR : Parcelable.Creator<EdgeMediaToCaption> {
                    override fun createFromParcel(parcel: Parcel): EdgeMediaToCaption {
                        return EdgeMediaToCaption(
                                parcel.readInt().let {
                                    if (it == 0) {
                                        null
                                    } else {
                                        // MutableList(size) runs the lambda once per index in
                                        // order, so each iteration reads one element flag and, if
                                        // present, one CaptionEdge. A size of 0 yields an empty
                                        // list rather than null.
                                        MutableList(parcel.readInt()) {

                                            parcel.readInt().let { if (it == 0) null else CaptionEdge.CREATOR.createFromParcel(parcel) }

                                        }
                                    }
                                }
                        )
                    }

                    override fun newArray(size: Int): Array<EdgeMediaToCaption?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * A null list writes only 0, while an empty list writes 1 then 0, so reading keeps
                 * null and empty apart.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (edges == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(edges.size)
                        for (edge in edges) {
                            if (edge == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                edge.writeToParcel(parcel, flags)
                            }
                        }
                    }
                }
            }

            // Comment count. Unlike most fields it is a non-null Int, so it is written as a single
            // int with no presence flag.
            data class EdgeMediaPreviewComment(
                val count: Int = 0
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * One int, read back by CREATOR with a single readInt.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(count)
                }

                companion object CREATOR : Parcelable.Creator<EdgeMediaPreviewComment> {
                    override fun createFromParcel(parcel: Parcel): EdgeMediaPreviewComment {
                        return EdgeMediaPreviewComment(
                                parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<EdgeMediaPreviewComment?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Like count, with the same single-int layout as EdgeMediaPreviewComment; the outer
            // ShortCodeMedia still puts a presence flag before the whole object.
            data class EdgeMediaPreviewLike(
                val count: Int = 0
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writing only the count keeps this object at one int inside the parcel.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(count)
                }

                companion object CREATOR : Parcelable.Creator<EdgeMediaPreviewLike> {
                    override fun createFromParcel(parcel: Parcel): EdgeMediaPreviewLike {
                        return EdgeMediaPreviewLike(
                                parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<EdgeMediaPreviewLike?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Account that posted the media. Four string fields are followed by a nullable
            // Boolean.
            data class Owner(
                val id: String? = "",
                @b_2("profile_pic_url") val profilePicUrl: String? = "",
                val username: String? = "",
                @b_2("full_name") val fullName: String? = "",
                @b_2("is_private") val isPrivate: Boolean? = false
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The strings are written in constructor order, so CREATOR can pass four
                 * readString results positionally. isPrivate takes two ints when present.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    parcel.writeString(profilePicUrl)
                    parcel.writeString(username)
                    parcel.writeString(fullName)
                    if (isPrivate == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isPrivate) 1 else 0)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Owner> {
                    override fun createFromParcel(parcel: Parcel): Owner {
                        // The fifth argument reads the flag and then the stored int, turning any
                        // non-zero value back into true.
                        return Owner(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
                        )
                    }

                    override fun newArray(size: Int): Array<Owner?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Child items of a carousel post. hasVideo treats a null or empty edges list as a
            // single post.
            data class EdgeSidecarToChildren(
                val edges: List<NewSideCarEdge?>? = listOf()
            ) : Parcelable {

                /**
                 * Keeps only edges whose node has isVideo true. Null edges, null nodes and null
                 * flags are all dropped. Example: children [video, image, null] give a one-element
                 * list. The result is null only when edges is null.
                 */
                fun onlyVideos(): List<NewSideCarEdge?>? {
                    return edges?.filter { it?.node?.isVideo == true }
                }

                /**
                 * Wraps one carousel child; a null node is written as a lone 0.
                 */
                data class NewSideCarEdge(
                    val node: SideCarNode? = SideCarNode()
                ) : Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (node == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            node.writeToParcel(parcel, flags)
                        }
                    }

                    /**
                     * One carousel child. It has its own nested Dimensions and DisplayResource,
                     * and inside this class those names resolve to the nested copies rather than
                     * to the ShortCodeMedia ones. Its field order differs from ShortCodeMedia's,
                     * with mediaPreview after dimensions and videoUrl last.
                     */
                    data class SideCarNode(
                        @b_2("__typename") val typename: String? = "",
                        val id: String? = "",
                        @b_2("shortcode") val shortCode: String? = "",
                        val dimensions: Dimensions? = Dimensions(),
                        @b_2("media_preview") val mediaPreview: String? = "",
                        @b_2("display_url") val displayUrl: String? = "",
                        @b_2("display_resources") val displayResources: List<DisplayResource?>? = listOf(),
                        @b_2("accessibility_caption") val accessibilityCaption: String? = "",
                        @b_2("is_video") val isVideo: Boolean? = false,
                        @b_2("tracking_token") val trackingToken: String? = "",
                        @b_2("video_url") val videoUrl: String? = "") : Parcelable {

                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * Field order here is typename, id, shortCode, dimensions, mediaPreview,
                         * displayUrl, displayResources, accessibilityCaption, isVideo,
                         * trackingToken, videoUrl; CREATOR below reads in exactly this order.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(typename)
                            parcel.writeString(id)
                            parcel.writeString(shortCode)
                            if (dimensions == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                dimensions.writeToParcel(parcel, flags)
                            }
                            parcel.writeString(mediaPreview)
                            parcel.writeString(displayUrl)
                            if (displayResources == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(displayResources.size)
                                for (displayResource in displayResources) {
                                    if (displayResource == null) {
                                        parcel.writeInt(0)
                                    } else {
                                        parcel.writeInt(1)
                                        displayResource.writeToParcel(parcel, flags)
                                    }
                                }
                            }
                            parcel.writeString(accessibilityCaption)
                            if (isVideo == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(if (isVideo) 1 else 0)
                            }
                            parcel.writeString(trackingToken)
                            parcel.writeString(videoUrl)
                        }

                        /**
                         * Same selection as ShortCodeMedia.getDisplayResource, applied to this
                         * child's own renditions, and it returns this class's nested
                         * DisplayResource type. A null list gives null, and a list with no
                         * matching width makes first throw.
                         */
                        fun getDisplayResource(size: ImageSize): DisplayResource? {
                            return when (size) {
                                is ImageSize.Width1080 -> displayResources?.first { it?.configWidth == ImageSize.Width1080.INSTANCE.width }
                                is ImageSize.Width750 -> displayResources?.first { it?.configWidth == ImageSize.Width750.INSTANCE.width }
                                is ImageSize.Width640 -> displayResources?.first { it?.configWidth == ImageSize.Width640.INSTANCE.width }
                            }
                        }

                        /**
                         * Same layout as ShortCodeMedia.Dimensions: height then width, each behind
                         * a presence flag.
                         */
                        data class Dimensions(
                            val height: Int? = 0,
                            val width: Int? = 0
                        ) : Parcelable {
                            override fun describeContents(): Int {
                                return 0
                            }

                            /**
                             * Four ints when both values are present, two when both are null.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                if (height == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeInt(height)
                                }
                                if (width == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeInt(width)
                                }
                            }

                            companion object CREATOR : Parcelable.Creator<Dimensions> {
                                override fun createFromParcel(parcel: Parcel): Dimensions {
                                    return Dimensions(
                                            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                                            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                                    )
                                }

                                override fun newArray(size: Int): Array<Dimensions?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Rendition of a carousel child; its parcel layout matches
                         * ShortCodeMedia.DisplayResource field for field.
                         */
                        data class DisplayResource(
                            val src: String? = "",
                            @b_2("config_width") val configWidth: Int? = 0,
                            @b_2("config_height") val configHeight: Int? = 0
                        ) : Parcelable {
                            override fun describeContents(): Int {
                                return 0
                            }

                            /**
                             * src, then flagged configWidth, then flagged configHeight.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(src)
                                if (configWidth == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeInt(configWidth)
                                }
                                if (configHeight == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeInt(configHeight)
                                }
                            }

                            companion object CREATOR : Parcelable.Creator<DisplayResource> {
                                override fun createFromParcel(parcel: Parcel): DisplayResource {
                                    return DisplayResource(
                                            parcel.readString(),
                                            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                                            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                                    )
                                }

                                override fun newArray(size: Int): Array<DisplayResource?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Reads a child in the order writeToParcel used. Because of name
                         * resolution, Dimensions and DisplayResource here are the copies nested in
                         * SideCarNode.
                         */
                        companion object CREATOR : Parcelable.Creator<SideCarNode> {
                            override fun createFromParcel(parcel: Parcel): SideCarNode {
                                // The seventh argument decodes the rendition list inline: a flag,
                                // then the size, then a flag and a DisplayResource for each slot.
                                return SideCarNode(
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readInt().let { if (it == 0) null else Dimensions.CREATOR.createFromParcel(parcel) },
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readInt().let { if (it == 0) null else MutableList(parcel.readInt()) { parcel.readInt().let { if (it == 0) null else DisplayResource.CREATOR.createFromParcel(parcel) } } },
                                        parcel.readString(),
                                        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                                        parcel.readString(),
                                        parcel.readString()
                                )
                            }

                            override fun newArray(size: Int): Array<SideCarNode?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    /**
                     * A 0 flag yields a null node; otherwise SideCarNode.CREATOR consumes the
                     * node's full field sequence.
                     */
                    companion object CREATOR : Parcelable.Creator<NewSideCarEdge> {
                        override fun createFromParcel(parcel: Parcel): NewSideCarEdge {
                            return NewSideCarEdge(
                                    parcel.readInt().let { if (it == 0) null else SideCarNode.CREATOR.createFromParcel(parcel) }
                            )
                        }

                        override fun newArray(size: Int): Array<NewSideCarEdge?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Same list layout as EdgeMediaToCaption: a null list writes just 0, and otherwise
                 * 1, the size and each flagged edge.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (edges == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(edges.size)
                        for (edge in edges) {
                            if (edge == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                edge.writeToParcel(parcel, flags)
                            }
                        }
                    }
                }

                /**
                 * Reverses writeToParcel above, so a null list comes back null and an empty list
                 * comes back empty.
                 */
                companion object CREATOR : Parcelable.Creator<EdgeSidecarToChildren> {
                    override fun createFromParcel(parcel: Parcel): EdgeSidecarToChildren {
                        return EdgeSidecarToChildren(
                                parcel.readInt().let {
                                    if (it == 0) {
                                        null
                                    } else {
                                        // One iteration per stored edge, each reading its own flag
                                        // before calling NewSideCarEdge.CREATOR.
                                        MutableList(parcel.readInt()) {
                                            parcel.readInt().let { if (it == 0) null else NewSideCarEdge.CREATOR.createFromParcel(parcel) }
                                        }
                                    }
                                }
                        )
                    }

                    override fun newArray(size: Int): Array<EdgeSidecarToChildren?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Android calls this through the CREATOR field to rebuild ShortCodeMedia. Every nested
            // creator is called directly, so the parcel carries no type names.
            companion object CREATOR : Parcelable.Creator<ShortCodeMedia> {
                override fun createFromParcel(parcel: Parcel): ShortCodeMedia {
                    // The 21 arguments mirror writeToParcel one for one. Strings are read bare,
                    // Booleans as a flag followed by != 0, nested objects as a flag followed by
                    // their CREATOR, and the list inline as flag, size and flagged elements.
                    return ShortCodeMedia(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt().let { if (it == 0) null else Dimensions.CREATOR.createFromParcel(parcel) },
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt().let { if (it == 0) null else MutableList(parcel.readInt()) { parcel.readInt().let { if (it == 0) null else DisplayResource.CREATOR.createFromParcel(parcel) } } },
                            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            parcel.readString(),
                            parcel.readInt().let { if (it == 0) null else EdgeMediaToCaption.CREATOR.createFromParcel(parcel) },
                            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            parcel.readInt().let { if (it == 0) null else EdgeMediaPreviewComment.CREATOR.createFromParcel(parcel) },
                            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                            parcel.readInt().let { if (it == 0) null else EdgeMediaPreviewLike.CREATOR.createFromParcel(parcel) },
                            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            parcel.readInt().let { if (it == 0) null else Owner.CREATOR.createFromParcel(parcel) },
                            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            parcel.readInt().let { if (it == 0) null else EdgeSidecarToChildren.CREATOR.createFromParcel(parcel) }
                    )
                }

                /**
                 * Android uses this to size arrays of ShortCodeMedia; every slot starts out null.
                 */
                override fun newArray(size: Int): Array<ShortCodeMedia?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }
}
