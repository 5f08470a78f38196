/*
 * Binds FoodBean rows for the food tips list. convert puts each bean's title, content text and
 * icon into an item_food row and gives the row a press-scale effect, while registerViews maps the
 * ITEM_DATA type to that layout. The hosting FragmentActivity is passed straight to
 * BaseQuickAdAdapter.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.entity.FoodBean;
import com.dalbenix.nhealthywalk.ui.sport.adapter.BaseQuickAdAdapter;

import viewutil.ClickUtils;
import w4.ItemType;

public final class FoodAdapter extends BaseQuickAdAdapter<FoodBean> {
    public FoodAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The base hands the row object over untyped; the cast assumes every row reaching this
        // method carries a FoodBean.
        FoodBean foodBean = (FoodBean) obj;
        baseViewHolder.setText(R.id.tv_food_title, foodBean.getTitle());
        baseViewHolder.setText(R.id.tv_food_content, foodBean.getContent());
        // getIcon must return a drawable resource ID, since it is passed to setImageResource.
        baseViewHolder.setImageResource(R.id.iv_food, foodBean.getIcon());
        View view = baseViewHolder.itemView;
        // Passes a 0.95f scale factor for the row's press effect.
        ClickUtils.applyPressScale(view, 0.95f);
    }

    @Override
    public final void registerViews() {
        addItemType(ItemType.ITEM_DATA, R.layout.item_food);
    }
}
