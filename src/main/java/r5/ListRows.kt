package r5

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ads.AdBannerHelper
import com.dalbenix.nhealthywalk.ui.sport.adapter.BaseViewHolder

/** An ad slot in a list, with its load state. */
class AdItem {
    var nativeAd: AdBannerHelper.NativeAd? = null
    /**
     * Three separate flags. Nothing here keeps more than one of them from being set at once.
     */
    var loading = false
    var loaded = false
    var failed = false
}

/** The one row of an empty list. */
class EmptyItem

class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

class ItemViewHolder<T>(view: View) : BaseViewHolder(view)
