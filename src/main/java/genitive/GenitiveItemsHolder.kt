/*
 * Holds a fragment-scoped list of photo entries and fills it from PresetCatalog.scenarios through
 * DelayHelper.post whenever loadItems is called.
 */
package genitive

import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.livedata.DelayHelper
import app.locator.ScopeType
import model.PresetCatalog
import app.model.PhotoEntry

@Inject(share = ScopeType.Fragment)
class GenitiveItemsHolder {

    val items = MutableLiveData<List<PhotoEntry>>()

    fun loadItems() {
        DelayHelper.post(items, PresetCatalog.scenarios)
    }
}
