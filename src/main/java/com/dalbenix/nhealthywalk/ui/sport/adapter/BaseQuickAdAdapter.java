/*
 * Drives a RecyclerView from its own rows list instead of the base adapter's data: getItemCount,
 * getItemViewType and getData all read rows, each entry a TypedItem whose type's ordinal picks the
 * layout. Data rows are bound through the subclass's convert and, when g_3 is set, pass clicks to
 * its onItemClick; other rows get a banner loaded into their viewAd box while showAd is set.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdBannerHelper;
import e2.LoadMoreHelper;
import w4.ItemType;
import w4.TypedItem;

/**
 * A list whose rows are TypedItems: data rows, bound by convert with their bean in the layout registerViews gives
 * their type, and ad rows, which show a banner while showAd is on.
 */
public abstract class BaseQuickAdAdapter<T> extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final FragmentActivity activity;
    public List rows = new ArrayList();
    public LoadMoreHelper loadMoreHelper;
    public boolean showAd;
    public boolean adLoaded;
    public int adCount;
    /**
     * Layout per ItemType ordinal; a type with no entry here makes onCreateViewHolder fail when
     * unboxing the missing value.
     */
    private final Map<Integer, Integer> layouts = new HashMap<>();

    public BaseQuickAdAdapter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
        layouts.put(ItemType.ITEM_AD.ordinal(), R.layout.item_ad_view);
        // Runs inside this constructor, before the subclass's own field initializers, so
        // registerViews must not rely on them; the ad layout is put first, so a subclass may
        // replace it.
        registerViews();
    }

    /** Gives each row type its layout (addItemType). */
    public abstract void registerViews();

    public final void addItemType(ItemType type, int layoutResId) {
        layouts.put(type.ordinal(), layoutResId);
    }

    @Override
    public List<Object> getData() {
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((TypedItem) rows.get(position)).type.ordinal();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        if (viewType == ItemType.ITEM_DATA.ordinal()) {
            view.setOnClickListener(v -> {
                // The position is read at click time, so a row that moved since binding reports
                // its current place; a row being removed gives NO_POSITION and is ignored.
                int position = holder.getBindingAdapterPosition();
                if (g_3 != null && position != RecyclerView.NO_POSITION) {
                    g_3.onItemClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TypedItem item = (TypedItem) rows.get(position);
        if (item.type == ItemType.ITEM_DATA) {
            convert(holder, item.data);
        } else if (showAd) {
            ViewGroup box = holder.getView(R.id.viewAd);
            box.removeAllViews();
            AdBannerHelper.loadBanner(activity, box, null, 28);
        }
    }
}
