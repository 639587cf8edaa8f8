/*
 * Adapts FishBunDataSource to DetailDataSource. Most calls pass straight through, and the
 * selection checks are computed from its selected-image list and max count.
 */
package detail

import android.net.Uri
import datasource.FishBunDataSource
import image.ImageSource

class DetailDataSourceWrapper(private val fishBunDataSource: FishBunDataSource) : DetailDataSource {
    override fun getImageSource(): ImageSource = fishBunDataSource.getImageSource()

    override fun getTitle(): String = fishBunDataSource.getTitle()

    override fun addImage(imageUri: Uri) {
        fishBunDataSource.addImage(imageUri)
    }

    override fun removeImage(imageUri: Uri) {
        fishBunDataSource.removeImage(imageUri)
    }

    override fun getImageUris(): List<Uri> = fishBunDataSource.getImageUris()

    override fun getMaxCount(): Int = fishBunDataSource.getMaxCount()

    /**
     * True only when auto-finish is on and the selection is at the limit. With auto-finish off it
     * is false whatever the count.
     */
    override fun isSelectionFull(): Boolean = fishBunDataSource.isAutoFinish() && isAllSelected()

    /**
     * Indexes the full URI list, not the selection. getOrNull returns null for an index outside
     * it, such as -1 or the list size.
     */
    override fun getImageAt(index: Int): Uri? = fishBunDataSource.getImageUris().getOrNull(index)

    override fun getViewData(): DetailImageViewData = fishBunDataSource.getDetailImageViewData()

    override fun containsImage(imageUri: Uri): Boolean = fishBunDataSource.getSelectedImages().contains(imageUri)

    /**
     * Gives -1 when the URI is not in the selection.
     */
    override fun indexOfImage(imageUri: Uri): Int = fishBunDataSource.getSelectedImages().indexOf(imageUri)

    /**
     * Exact equality: with a max count of 5, five selected gives true and four gives false.
     */
    override fun isAllSelected(): Boolean =
        fishBunDataSource.getSelectedImages().size == fishBunDataSource.getMaxCount()
}
