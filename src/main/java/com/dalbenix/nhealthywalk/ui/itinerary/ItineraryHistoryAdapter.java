/*
 * Binds itinerary entries into history list rows. For each item, bindItem writes the content, and
 * the recordTime formatted with DateUtils.LIST_DATE_FORMAT, into the row's two text views. The
 * other overrides supply the layouts, view ids and list type that the BaseListAdAdapter base asks
 * for.
 */
package com.dalbenix.nhealthywalk.ui.itinerary;

import androidx.fragment.app.FragmentActivity;

import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.entity.ItineraryDataEntity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.BaseListAdAdapter;
import com.dalbenix.nhealthywalk.ui.sport.adapter.BaseViewHolder;

import dateutil.DateUtils;

import support.FormatHelper;

public final class ItineraryHistoryAdapter extends BaseListAdAdapter<ItineraryDataEntity> {
    public ItineraryHistoryAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getAdLayoutId() {
        return R.layout.item_ad_view;
    }

    @Override
    public final int getAdViewId() {
        return R.id.viewAd;
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_itinerary_history;
    }

    @Override
    public final int getListType() {
        // Type 1 marks this as the history list; the home adapter returns 0.
        return 1;
    }

    @Override
    public final void onDataEnd() {
    }

    @Override
    public final void onDataStart() {
    }

    @Override
    public final void bindItem(BaseViewHolder holder, ItineraryDataEntity item) {
        // Only content and date are shown; the entity's title is not bound here.
        holder.setTextById(R.id.tv_content, item.getContent());
        holder.setTextById(R.id.tv_date, FormatHelper.formatTime(item.getRecordTime(), DateUtils.LIST_DATE_FORMAT, "format(...)"));
    }

    // The base's ad slots: no slot is inserted (interval 0), and the ad view is the ad container.
    @Override
    public final int getAdInterval() {
        return 0;
    }

    @Override
    public final void prepareAds() {
    }

    @Override
    public final int getAdContainerId() {
        return getAdViewId();
    }

    @Override
    public final void updateAdPositions() {
    }
}
