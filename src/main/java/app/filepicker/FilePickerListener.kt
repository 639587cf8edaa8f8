/*
 * Callback contract for a file picker's UI events, covering item selection, folder navigation,
 * picked files or URIs, typed names, and cancel, clear and refresh actions.
 */
package app.filepicker

import android.net.Uri
import app.filepicker.model.CallRecord
import app.filepicker.model.FileItem
import app.picker.PickerOptions

interface FilePickerListener {
    fun onItemSelected(position: Int, item: FileItem)
    /**
     * Delivers the picked records together with the options used and the item that triggered the
     * pick.
     */
    fun onFilesPicked(files: List<CallRecord>, pickerOption: PickerOptions, item: FileItem)
    fun onUrisPicked(uris: List<Uri>)
    fun onFolderOpened(item: FileItem)
    fun onPathSelected(selectedPath: String)
    fun onDirectoryChanged(path: FileItem)
    fun onPositionChanged(index: Int)
    fun onNameEntered(fileName: String)
    fun onHeaderClicked(path: FileItem)
    fun onCancel()
    fun onClear()
    fun onRefresh()
}
