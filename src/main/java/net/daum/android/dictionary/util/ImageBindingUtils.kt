/*
 * Data-binding adapters that fill an ImageView with a bundled favicon or a Glide-loaded image. The
 * favicon adapter looks up the url's host among the default bookmarks and falls back to a generic
 * icon. The url adapters delegate down to the four-attribute form, which builds one Glide request
 * and adds the placeholder, error drawable and circle crop only when they are supplied.
 */
package net.daum.android.dictionary.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.net.URL
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.DefaultBookmarks300

@BindingAdapter("favicon")
fun ImageView.bindImageByFavicon(url: String) {
    // The first bookmark with the same host wins; an unparsable url gives a null host instead of
    // throwing.
    val bookmark = DefaultBookmarks300.list.firstOrNull { bookmark ->
        runCatching { URL(url).host }.getOrNull() == URL(bookmark.url).host
    }
    val faviconDrawableId: Int? = bookmark?.faviconDrawableId
    setImageDrawable(ResourcesCompat.getDrawable(resources, faviconDrawableId ?: R.drawable.ic_site_favicon_default, null))
}

@BindingAdapter("url")
fun ImageView.bindImageByUrl(url: String) {
    bindImageByUrl(url, false)
}

@BindingAdapter("url", "circleCrop")
fun ImageView.bindImageByUrl(url: String, circleCrop: Boolean) {
    bindImageByUrl(url, circleCrop, null, null)
}

@BindingAdapter("url", "circleCrop", "placeholderDrawable", "errorDrawable")
fun ImageView.bindImageByUrl(url: String, circleCrop: Boolean = false, placeHolderDrawable: Drawable?, errorDrawable: Drawable?) {
    var builder = Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    placeHolderDrawable?.let { builder = builder.placeholder(it) }
    errorDrawable?.let { builder = builder.error(it) }
    if (circleCrop) builder = builder.apply(RequestOptions.circleCropTransform())
    builder.into(this)
}
