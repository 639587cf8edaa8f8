package app.event

import app.adapter.BindingListAdapter
import android.support.core.view.a
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.qt.hdl.fakecallandsms.databinding.ItemGiftBinding
import app.user.Gift

class GiftAdapter(view: RecyclerView) : BindingListAdapter<Gift, ItemGiftBinding>(view) {

    override fun createBinding(parent: ViewGroup) =
        parent.a(ItemGiftBinding::inflate)

    /**
     * Position is ignored. Each row shows only the gift's title and description.
     */
    override fun bindItem(item: Gift, binding: ItemGiftBinding, position: Int) {
        binding.txtTitle.text = item.title
        binding.txtDes.text = item.description
    }
}
