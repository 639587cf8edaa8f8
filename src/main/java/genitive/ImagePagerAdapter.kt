/*
 * Pages through photo entries in a ViewPager2, shrinking side pages vertically and reporting the
 * page under scroll. Constructing it configures the pager, installs itself as the pager's adapter
 * and hooks a scroll callback that passes getItem(position) to onPageChanged. Items arrive through
 * submitList, and each page binds one image resource.
 */
package genitive

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import dev.qt.hdl.fakecallandsms.R
import app.model.PhotoEntry
import kotlin.math.abs

class ImagePagerAdapter(view: ViewPager2) :
    ListAdapter<PhotoEntry, RecyclerView.ViewHolder>(
        ItemDiffCallback()
    ) {

    var onPageChanged: ((PhotoEntry) -> Unit)? = null

    init {
        view.apply {
            // Keeps up to three pages on each side attached, so neighbours stay drawn beside the
            // centred page.
            setOffscreenPageLimit(3)
            setPageTransformer(createPageTransformer())
            setAdapter(this@ImagePagerAdapter)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Runs on every scroll frame with the leftmost visible page: swiping from page
                    // 0 to page 1 keeps reporting entry 0 until the offset completes.
                    onPageChanged?.invoke(this@ImagePagerAdapter.getItem(position))
                }
            })
        }
    }

    fun createPageTransformer(): CompositePageTransformer = CompositePageTransformer().apply {
        addTransformer(MarginPageTransformer(30))
        addTransformer { page: View, position: Float ->
            val closeness = 1 - abs(position)
            val targetScale = 0.85F + closeness * 0.15F
            page.scaleY = targetScale
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ImageViewHolder).bindItem(
            getItem(position)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ImageViewHolder(
        itemView = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_view_genitive_image,
                parent,
                false
            )
    )

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(child: PhotoEntry) = with(itemView) {
            findViewById<ImageView>(R.id.ivGenitive)
                .setImageResource(child.resPhoto)
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<PhotoEntry>() {

        /**
         * Whole-entry equality serves as identity, so a changed entry diffs as a removal plus an
         * insert rather than an in-place update.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(
            oldItem: PhotoEntry,
            newItem: PhotoEntry
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PhotoEntry,
            newItem: PhotoEntry
        ) = oldItem == newItem
    }
}
