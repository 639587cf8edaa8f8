/*
 * Binds product options into a single-selection list. Each row reflects its item's isSelector
 * flag, and tapping an unselected row clears every flag, selects that item and redraws the list.
 * getSelectedItem returns the first flagged item, or null when the list is empty or nothing is
 * flagged. Every item must implement Selectable, or the casts fail.
 */
package app.premium

import android.annotation.SuppressLint
import android.support.core.view.inflateBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.model.ProductDetails2
import app.ui.binding.ItemPremiumOptionBinding
import app.ui.setDebouncedClickListener
import app.ui.setDisabledWithAlpha
import app.ui.updateVisibility
import selection.Selectable

class PremiumOptionsAdapter(view: RecyclerView) : BindingListAdapter<ProductDetails2, ItemPremiumOptionBinding>(view) {

    override fun createBinding(parent: ViewGroup) = parent.inflateBinding(ItemPremiumOptionBinding::inflate)

    override fun bind(item: ProductDetails2, binding: ItemPremiumOptionBinding, pos: Int) {

        val isSelector = (item as Selectable).isSelector
        binding.root.isSelected = isSelector
        binding.root.setDebouncedClickListener {
            // Tapping the row that is already selected does nothing, so a selection cannot be
            // cleared by tapping it.
            if ((item as Selectable).isSelector) return@setDebouncedClickListener
            clearSelection()
            item.isSelector = item.isSelector.not()
            notifyItemChanged(pos)
        }
        // A row is shown disabled when the second value of its voucher pair is false.
        binding.root.setDisabledWithAlpha(!item.quantityVoucher.second)
        binding.nameText.apply {
            isSelected = isSelector
            text = item.name
        }
        binding.priceText.apply {
            isSelected = isSelector
            text = item.price
        }
        binding.totalVoucherText.apply {
            text = item.quantityVoucher.first
            // The voucher count is hidden when its text is empty.
            updateVisibility(item.quantityVoucher.first.isNotEmpty())
        }
        binding.popularText.updateVisibility(item.hasPopular)
        binding.recommendedText.updateVisibility(item.hasRecommended)
        binding.saveText.apply {
            text = item.saving
            updateVisibility(item.saving.isNotEmpty())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearSelection() {
        // notifyDataSetChanged redraws every row because the position of the previous selection is
        // not tracked.
        items?.forEach {
            (it as Selectable).isSelector = false
        }
        notifyDataSetChanged()
    }

    fun getSelectedItem(): ProductDetails2? = when {
        items.isNullOrEmpty() -> null
        else -> (items?.filter { (it as Selectable).isSelector } ?: emptyList()).let {
            when {
                it.isNotEmpty() -> it[0]
                else -> null
            }
        }
    }
}
