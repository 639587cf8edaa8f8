/*
 * Binds each Gift's title and description into an inflated GiftItemBinding row of a RecyclerView
 * list.
 */
package app.event

import app.adapter.BindingListAdapter
import android.support.core.view.inflateBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GiftItemBinding
import app.user.Gift

class GiftAdapter(view: RecyclerView) : BindingListAdapter<Gift, GiftItemBinding>(view) {

    override fun createBinding(parent: ViewGroup) =
        parent.inflateBinding(GiftItemBinding::inflate)

    /**
     * The position is unused; each row depends only on the item's two text fields.
     */
    override fun bind(item: Gift, binding: GiftItemBinding, position: Int) {
        binding.txtTitle.text = item.title
        binding.txtDes.text = item.description
    }
}
