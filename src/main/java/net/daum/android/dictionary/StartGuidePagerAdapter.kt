/*
 * Supplies the pages of the start guide as a RecyclerView adapter, one page per drawable in a
 * fixed list, so the page count equals that list's size (two). onCreateViewHolder inflates the
 * data-binding item layout through ViewHolder.from, and onBindViewHolder loads the drawable for
 * the position and passes it, with the position and the lifecycle owner, into the binding.
 */
package net.daum.android.dictionary

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.databinding.MainStartGuidePagerItemBinding

class StartGuidePagerAdapter(private val context: Context, private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<StartGuidePagerAdapter.ViewHolder>() {
    companion object {
        /**
         * The order here sets the page order, and adding a drawable adds a page, since
         * getItemCount reads this list's size.
         */
        private val IMAGES = listOf(R.drawable.home_guide_01, R.drawable.home_guide_02)
    }

    override fun getItemCount(): Int {
        return IMAGES.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            lifecycleOwner,
            position,
            ResourcesCompat.getDrawable(context.resources, IMAGES[position], null)!!
        )
    }

    class ViewHolder(val binding: MainStartGuidePagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(lifecycleOwner: LifecycleOwner, position: Int, image: Drawable) {
            binding.lifecycleOwner = lifecycleOwner
            binding.position = position
            binding.image = image
            // Applies the new values immediately, so a recycled view shows its new image now
            // rather than after the next binding pass.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToParent is false because RecyclerView attaches item views itself.
                val binding = MainStartGuidePagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
