/*
 * Shows a form for creating or editing an itinerary entry. initView reads an isEdit flag and an
 * ItineraryDataEntity from the fragment arguments. It then attaches click handlers to the back,
 * two date and save controls and a text watcher to the content field. In edit mode it pre-fills
 * title, content, date and time from the entity. inflateBinding builds the binding and stores it
 * in viewBinding, and requireBinding reads that field, so initView depends on inflateBinding
 * having run first. Every listener is constructed with this fragment, which lets it reach the
 * binding and itineraryData.
 */
package com.dalbenix.nhealthywalk.ui.itinerary;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.os.BundleCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import kotlin.LazyKt;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentAddOrEditItineraryBinding;
import com.dalbenix.nhealthywalk.entity.ItineraryDataEntity;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import dateutil.DateUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listeners.AddOrEditClickListener;
import listeners.ContentTextWatcher;

import support.FormatHelper;
import support.ViewModelInitializer;

public final class AddOrEditItineraryFragment extends BaseLazyFragment<FragmentAddOrEditItineraryBinding> {

    public static final int DEFAULT_VALUE = 0;
    /** The binding under the name this page reads it by; set when inflated. */
    public FragmentAddOrEditItineraryBinding viewBinding;
    /**
     * True only when the arguments carry isEdit set to true; it decides whether initView pre-fills
     * the form and replaces the heading.
     */
    public boolean isEdit;
    /**
     * Starts as an empty entity and is replaced in initView, where both API branches fall back to
     * a new entity, so it is non-null after initView.
     */
    public ItineraryDataEntity itineraryData = new ItineraryDataEntity();

    /**
     * Created on the first getValue() call under a lock, from a ViewModelInitializer given this
     * fragment and the index 1.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 1));

    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initData() {
    }

    @Override
    // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initView() {
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both yield false, so the page opens in create mode.
        isEdit = arguments != null && arguments.getBoolean("isEdit", false);
        // On API 33 and up the typed BundleCompat lookup is used; older releases use the untyped
        // getParcelable with a cast. In both cases a missing bundle or a missing "data" entry
        // falls back to a fresh entity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Bundle arguments2 = getArguments();
            ItineraryDataEntity parcelable;
            itineraryData = (arguments2 == null || (parcelable = BundleCompat.getParcelable(arguments2, "data", ItineraryDataEntity.class)) == null) ? new ItineraryDataEntity() : parcelable;
        } else {
            Bundle arguments3 = getArguments();
            itineraryData = (arguments3 != null ? (ItineraryDataEntity) arguments3.getParcelable("data") : null);
            if (itineraryData == null) {
                itineraryData = new ItineraryDataEntity();
            }
        }

        // Each control gets its own AddOrEditClickListener built with this fragment and an index
        // from 0 to 3: back 0, first date 1, second date 2, save 3.
        ImageView ivBack = requireBinding(this).ivBack;
        CommonUtils.setThrottledClickListener(ivBack, new AddOrEditClickListener(this, 0));
        View btnDate1 = requireBinding(this).btnDate1;
        CommonUtils.setThrottledClickListener(btnDate1, new AddOrEditClickListener(this, 1));
        View btnDate2 = requireBinding(this).btnDate2;
        CommonUtils.setThrottledClickListener(btnDate2, new AddOrEditClickListener(this, 2));
        TextView etContent = requireBinding(this).etContent;
        // Content edits go to a ContentTextWatcher built with this fragment.
        etContent.addTextChangedListener(new ContentTextWatcher(this, 0));
        ShapeTextView btnSave = requireBinding(this).btnSave;
        CommonUtils.setThrottledClickListener(btnSave, new AddOrEditClickListener(this, 3));
        // Edit mode only: the heading is overwritten and the entity is copied into the form. The
        // single recordTime feeds both date fields, etDate1 through DateUtils.formatDate and
        // etDate2 through FormatHelper with DateUtils.TIME_FORMAT.
        if (isEdit) {
            requireBinding(this).tvTitle.setText("编辑行程");
            FragmentAddOrEditItineraryBinding binding = requireBinding(this);
            String title = itineraryData.getTitle();
            binding.etTitle.setText(title);
            FragmentAddOrEditItineraryBinding binding2 = requireBinding(this);
            String content = itineraryData.getContent();
            binding2.etContent.setText(content);
            FragmentAddOrEditItineraryBinding binding3 = requireBinding(this);
            String date = DateUtils.formatDate(itineraryData.getRecordTime());
            binding3.etDate1.setText(date);
            FragmentAddOrEditItineraryBinding binding4 = requireBinding(this);
            String time = FormatHelper.formatTime(itineraryData.getRecordTime(), DateUtils.TIME_FORMAT, "format(...)");
            binding4.etDate2.setText(time);
        }
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final FragmentAddOrEditItineraryBinding inflateBinding(LayoutInflater inflater) {
        // Inflates with no parent, then looks up each required child in order; id always holds the
        // view just searched, so a failure can name it.
        View view = inflater.inflate(R.layout.fragment_add_or_edit_itinerary, null, false);
        int id = R.id.btn_date_1;
        View btnDate1 = ViewBindings.findChildViewById(view, R.id.btn_date_1);
        if (btnDate1 != null) {
            id = R.id.btn_date_2;
            View btnDate2 = ViewBindings.findChildViewById(view, R.id.btn_date_2);
            if (btnDate2 != null) {
                id = R.id.btn_save;
                ShapeTextView btnSave = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_save);
                if (btnSave != null) {
                    id = R.id.et_content;
                    EditText etContent = (EditText) ViewBindings.findChildViewById(view, R.id.et_content);
                    if (etContent != null) {
                        id = R.id.et_date_1;
                        EditText etDate1 = (EditText) ViewBindings.findChildViewById(view, R.id.et_date_1);
                        if (etDate1 != null) {
                            id = R.id.et_date_2;
                            EditText etDate2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_date_2);
                            if (etDate2 != null) {
                                id = R.id.et_title;
                                EditText etTitle = (EditText) ViewBindings.findChildViewById(view, R.id.et_title);
                                if (etTitle != null) {
                                    id = R.id.iv_back;
                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                    if (ivBack != null) {
                                        id = R.id.rl_top;
                                        // rl_top is checked for presence but is not passed to the
                                        // binding.
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top) != null) {
                                            id = R.id.tv_input_size;
                                            TextView tvInputSize = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_input_size);
                                            if (tvInputSize != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_title);
                                                if (tvTitle != null) {
                                                    // Stores the binding in viewBinding as well as
                                                    // returning it; requireBinding reads that field
                                                    // later.
                                                    return viewBinding = new FragmentAddOrEditItineraryBinding((LinearLayout) view,
                                                            btnDate1, btnDate2, btnSave, etContent, etDate1, etDate2,
                                                            etTitle, ivBack, tvInputSize, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if et_date_1 is absent, id is still
        // R.id.et_date_1, and its resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the stored binding; Kotlin's checkNotNull throws NullPointerException if
     * inflateBinding has not set it yet.
     */
    public static final FragmentAddOrEditItineraryBinding requireBinding(AddOrEditItineraryFragment fragment) {
        ViewBinding binding = fragment.viewBinding;
        Intrinsics.checkNotNull(binding);
        return (FragmentAddOrEditItineraryBinding) binding;
    }
}
