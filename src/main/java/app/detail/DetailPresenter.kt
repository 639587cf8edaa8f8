/*
 * Turns list item events into calls on the view listener, using the data source as the selection
 * state. A click toggles the image's selection and then updates its counter. Selecting an item
 * reloads options, title and gallery, in that order.
 */
package app.detail

import android.net.Uri
import detail.DetailDataSource
import listener.ActionListener
import listener.IndexListener

class DetailPresenter(
    private val detailView: ActionListener,
    private val detailImageRepository: DetailDataSource
) : IndexListener {
    override fun onItemClick(index: Int) {
        // A null image at this index ends the click without any view call.
        val imageUri = detailImageRepository.getImageAt(index) ?: return
        if (detailImageRepository.contains(imageUri)) {
            detailImageRepository.removeImage(imageUri)
        } else if (detailImageRepository.isAllSelected) {
            this.detailView.onNameChanged(detailImageRepository.title)
        } else {
            detailImageRepository.addImage(imageUri)
            // onRefresh fires only on the add that makes the selection full.
            if (detailImageRepository.isSelectionFull()) {
                this.detailView.onRefresh()
            }
        }
        updateCounter(imageUri)
    }

    override fun onItemLongClick(index: Int) {
        updateCounter(detailImageRepository.getImageAt(index) ?: return)
    }

    override fun onItemSelect(index: Int) {
        loadOptions()
        loadTitle()
        loadGallery(index)
    }

    /**
     * A result of -1 (not selected) calls onStop, and maxCount 1 calls onLoad. Otherwise onSearch
     * gets the 1-based position, so index 2 shows "3".
     */
    private fun updateCounter(imageUri: Uri) = detailImageRepository.indexOfImage(imageUri).let {
        when {
            it == -1 -> this.detailView.onStop()
            detailImageRepository.maxCount == 1 -> this.detailView.onLoad()
            else -> this.detailView.onSearch((it + 1).toString())
        }
    }

    private fun loadOptions() = detailImageRepository.viewData.run {
        this@DetailPresenter.detailView.onRemoveDevice(this)
        this@DetailPresenter.detailView.onAddDevice(this)
        this@DetailPresenter.detailView.onRetry()
    }

    private fun loadGallery(index: Int) = detailImageRepository.imageUris.run {
        if (isNotEmpty()) {
            // Reuses onItemLongClick to update the counter for this index before the list is
            // handed to the view.
            onItemLongClick(index)
            this@DetailPresenter.detailView.onImagesSelected(index, this)
        } else {
            this@DetailPresenter.detailView.onClear()
        }
    }

    private fun loadTitle() = this@DetailPresenter.detailView.onPickContact(
        this@DetailPresenter.detailImageRepository.imageSource
    )
}
