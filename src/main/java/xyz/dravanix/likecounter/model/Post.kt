package xyz.dravanix.likecounter.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A post as the screens hand it on: the fields PostMapper maps, the raw media, and where the post
 * was saved once it is. Every field has a default, so Post() is the post that a reply without
 * media maps to.
 */
data class Post @JvmOverloads constructor(
    val id: String = "",
    val userName: String = "",
    val link: String = "",
    val caption: String = "",
    val media: InstagramGraphQL.GraphQL.ShortCodeMedia = InstagramGraphQL.GraphQL.ShortCodeMedia(),
    var mediaPath: Uri? = null
) : Parcelable {
    /**
     * The form PostMapper uses: each set bit of mask, from 0x1 for id to 0x20 for mediaPath, takes
     * that field's default instead of the argument. marker is not read.
     */
    constructor(id: String?, userName: String?, link: String?, caption: String?,
                media: InstagramGraphQL.GraphQL.ShortCodeMedia?, mediaPath: Uri?, mask: Int, marker: Any?) : this(
        if (mask and 0x1 != 0 || id == null) "" else id,
        if (mask and 0x2 != 0 || userName == null) "" else userName,
        if (mask and 0x4 != 0 || link == null) "" else link,
        if (mask and 0x8 != 0 || caption == null) "" else caption,
        if (mask and 0x10 != 0 || media == null) InstagramGraphQL.GraphQL.ShortCodeMedia() else media,
        if (mask and 0x20 != 0) null else mediaPath
    )

    override fun describeContents(): Int {
        return 0
    }

    // The fields go in constructor order, and CREATOR reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(link)
        parcel.writeString(caption)
        media.writeToParcel(parcel, flags)
        parcel.writeParcelable(mediaPath, flags)
    }

    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                InstagramGraphQL.GraphQL.ShortCodeMedia.createFromParcel(parcel),
                parcel.readParcelable(Uri::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }
}
