/*
 * Displays the saved itinerary entries in a scrolling list with a back button and a clear button.
 * initView wires both buttons and gives the RecyclerView a vertical LinearLayoutManager and the
 * lazily created ItineraryHistoryAdapter. It also hands the adapter an inflated empty-state view.
 * onResume calls loadHistory, which reads the itineraries from the view model and passes them to
 * the adapter, so the list refreshes on every resume. inflateBinding must run before initView,
 * because initView reads viewBinding and otherwise fails its null checks.
 */
package com.dalbenix.nhealthywalk.ui.itinerary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import kotlin.LazyKt;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentItineraryHistoryBinding;
import com.dalbenix.nhealthywalk.entity.ItineraryDataEntity;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.ui.sport.adapter.BaseListAdAdapter;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listeners.AdapterInitializer;
import listeners.HistoryClickListener;

import recycler.RecyclerViewHelper;

import support.ViewModelInitializer;

public final class ItineraryHistoryFragment extends BaseLazyFragment<FragmentItineraryHistoryBinding> {

    public static final int DEFAULT_VALUE = 0;
    /** The binding under the name this page reads it by; set when inflated. */
    public FragmentItineraryHistoryBinding viewBinding;

    /**
     * Created on first access under a lock, from ViewModelInitializer with this fragment and index
     * 2; loadHistory casts it to ItineraryViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 2));

    /**
     * Kotlin's lazy without a mode is also synchronized, so getAdapter returns one instance on
     * every call. The RecyclerView, the empty view and loadHistory all share it.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterInitializer(this, 1));

    public final ItineraryHistoryAdapter getAdapter() {
        return (ItineraryHistoryAdapter) this.adapter.getValue();
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initData() {
    }

    @Override
    // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initView() {
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        ImageView ivBack = ((FragmentItineraryHistoryBinding) binding).ivBack;
        // Back and clear each get a HistoryClickListener built with this fragment and the index 0
        // or 1.
        CommonUtils.setThrottledClickListener(ivBack, new HistoryClickListener(this, 0));
        ViewBinding binding2 = this.viewBinding;
        Intrinsics.checkNotNull(binding2);
        ShapeTextView btnClear = ((FragmentItineraryHistoryBinding) binding2).btnClear;
        CommonUtils.setThrottledClickListener(btnClear, new HistoryClickListener(this, 1));
        ViewBinding binding3 = this.viewBinding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView rvList = ((FragmentItineraryHistoryBinding) binding3).rvList;
        RecyclerViewHelper.configure(rvList);
        rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvList.setAdapter(getAdapter());
        // The empty-state layout is checked the same way as in inflateBinding. The icon and the
        // description must both exist, or a NullPointerException names the first one missing.
        View inflate = getLayoutInflater().inflate(R.layout.item_itinerary_history_empty, null, false);
        LinearLayout root = (LinearLayout) inflate;
        int id = R.id.iv_icon;
        if (ViewBindings.findChildViewById(inflate, R.id.iv_icon) != null) {
            id = R.id.tv_desc_empty;
            if (ViewBindings.findChildViewById(inflate, R.id.tv_desc_empty) != null) {
                BaseListAdAdapter adapter = getAdapter();
                adapter.emptyView = root;
                getAdapter().attachToRecyclerView(rvList);
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final FragmentItineraryHistoryBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_itinerary_history, null, false);
        int id = R.id.btn_clear;
        ShapeTextView btnClear = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_clear);
        if (btnClear != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.rl_top;
                // rl_top and tv_title are only checked for presence; the binding keeps btnClear,
                // ivBack and rvList.
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top) != null) {
                    id = R.id.rv_list;
                    RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
                    if (rvList != null) {
                        id = R.id.tv_title;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                            // Storing the binding in viewBinding is what lets initView read it.
                            return viewBinding = new FragmentItineraryHistoryBinding((LinearLayout) view, btnClear, ivBack, rvList);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, not only on first display, so the adapter is reset from the view
        // model's current list each time.
        super.onResume();
        loadHistory();
    }

    public final void loadHistory() {
        List<ItineraryDataEntity> listA = ((v4.ItineraryViewModel) this.viewModel.getValue()).getItineraries();
        // A null or empty result is passed on as an empty list, so setNewData never receives null.
        // The trailing false and 14 are the same in both branches.
        if (listA != null && !listA.isEmpty()) {
            BaseListAdAdapter.setNewData(getAdapter(), listA, false, 14);
        } else {
            BaseListAdAdapter.setNewData(getAdapter(), java.util.Collections.emptyList(), false, 14);
        }
    }
}
