/*
 * Defines what the image detail screen reads and changes: the image source, the title, the image
 * URI list, the current selection and its limit, and the screen's colors.
 */
package detail

import android.net.Uri
import image.ImageSource

interface DetailDataSource {
    fun getImageSource(): ImageSource

    fun getTitle(): String

    fun addImage(imageUri: Uri)

    fun removeImage(imageUri: Uri)

    fun getImageUris(): List<Uri>

    fun getMaxCount(): Int

    fun isSelectionFull(): Boolean

    fun getImageAt(index: Int): Uri?

    fun getViewData(): DetailImageViewData

    fun containsImage(imageUri: Uri): Boolean

    fun indexOfImage(imageUri: Uri): Int

    fun isAllSelected(): Boolean
}
