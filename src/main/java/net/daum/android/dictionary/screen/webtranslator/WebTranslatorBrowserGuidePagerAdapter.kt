/*
 * Supplies the pages of a swipeable guide, one per drawable resource in IMAGES. onCreateViewHolder
 * inflates a data-bound item through ViewHolder.from. onBindViewHolder resolves the drawable for
 * the position and passes it, with the position and lifecycle owner, to bind, which sets the
 * binding variables and applies them at once.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.WebTranslatorBrowserGuidePagerItemBinding

class WebTranslatorBrowserGuidePagerAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<WebTranslatorBrowserGuidePagerAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return IMAGES.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null theme resolves the drawable with no theme attributes, and the !! on the next line
        // makes a missing resource throw during binding.
        val image = ResourcesCompat.getDrawable(context.resources, IMAGES[position], null)
        holder.bind(lifecycleOwner, position, image!!)
    }

    class ViewHolder(val binding: WebTranslatorBrowserGuidePagerItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(lifecycleOwner: LifecycleOwner, position: Int, image: Drawable) {
            binding.lifecycleOwner = lifecycleOwner
            binding.position = position
            binding.image = image
            // Applying the bindings now rather than on the next frame keeps a recycled holder from
            // briefly showing the previous page's image.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup) : ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the item view itself.
                val binding = WebTranslatorBrowserGuidePagerItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * List order is page order, and getItemCount reads this size, so adding a resource id adds
         * a page with no other change.
         */
        private val IMAGES = listOf(
            R.drawable.ii
        )
    }
}
