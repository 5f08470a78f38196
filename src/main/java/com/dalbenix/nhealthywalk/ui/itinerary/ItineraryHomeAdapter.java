/*
 * Binds itinerary entries into rows of the home list. bindItem writes each entry's content and its
 * recordTime formatted with DateUtils.LIST_DATE_FORMAT, using the item_itinerary_home row layout
 * and the BaseListAdAdapter hooks for the ad layout and view ids.
 */
package com.dalbenix.nhealthywalk.ui.itinerary;

import androidx.fragment.app.FragmentActivity;

import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.entity.ItineraryDataEntity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.BaseListAdAdapter;
import com.dalbenix.nhealthywalk.ui.sport.adapter.BaseViewHolder;

import dateutil.DateUtils;

import support.FormatHelper;

public final class ItineraryHomeAdapter extends BaseListAdAdapter<ItineraryDataEntity> {
    public ItineraryHomeAdapter(FragmentActivity activity) {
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
        return R.layout.item_itinerary_home;
    }

    @Override
    public final int getListType() {
        // Type 0 separates this home list from the history adapter, which returns 1. Otherwise the
        // two adapters differ only in row layout.
        return 0;
    }

    @Override
    public final void onDataEnd() {
    }

    @Override
    public final void onDataStart() {
    }

    @Override
    public final void bindItem(BaseViewHolder holder, ItineraryDataEntity item) {
        holder.setTextById(R.id.tv_content, item.getContent());
        // Uses the same date pattern as the history rows, so both lists show recordTime the same
        // way.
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
