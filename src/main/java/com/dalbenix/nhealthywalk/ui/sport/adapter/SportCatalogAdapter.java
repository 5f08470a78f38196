/*
 * Builds catalog cards for sport types. The name picks a description and an icon, while the row's
 * layout position picks the title colour and the card background for positions 0 to 3. Other
 * positions keep defaults equal to position 0's colours, and names outside the five known ones get
 * an empty description and the first icon. A null name throws at the first switch.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;

import com.allen.library.shape.ShapeConstraintLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;

import shape.ShapeBuilder;

public final class SportCatalogAdapter extends BaseQuickAdapter <MotionTagBeanItem, BaseViewHolder>{
    public SportCatalogAdapter() {
        super(R.layout.item_sport_type, null);
    }
    
    @Override
    public final void convert(BaseViewHolder baseViewHolder, MotionTagBeanItem motionTagBeanItem) {
        baseViewHolder.setText(R.id.tv_type, motionTagBeanItem.getName());
        // Stays empty for any name that no case matches.
        String desc = "";
        switch (motionTagBeanItem.getName()) {
            case "户外跑":
                desc = "去感受自然的活力与诗意";
                break;
            case "室内跑":
                desc = "增加机体的新陈代谢";
                break;
            case "健走":
                desc = "有氧运动提高肢体的平衡性能";
                break;
            case "徒步":
                desc = "锻炼到身体的每个部位";
                break;
            case "骑行":
                desc = "充分下感受旅行过程之美";
                break;
        }
        baseViewHolder.setText(R.id.tv_desc, desc);
        int imageResource;
        String name = motionTagBeanItem.getName();
        // Case labels are compared with name.hashCode(), and equals then confirms the exact name,
        // since different strings can share a hash; any mismatch falls back to ic_sport_type1.
        switch (name.hashCode()) {
            case 674219:
                if (name.equals("健走")) {
                    imageResource = R.drawable.ic_sport_type3;
                    break;
                }
                imageResource = R.drawable.ic_sport_type1;
                break;
            case 785939:
                if (name.equals("徒步")) {
                    imageResource = R.drawable.ic_sport_type4;
                    break;
                }
                imageResource = R.drawable.ic_sport_type1;
                break;
            case 1261531:
                if (name.equals("骑行")) {
                    imageResource = R.drawable.ic_sport_type5;
                    break;
                }
                imageResource = R.drawable.ic_sport_type1;
                break;
            case 23228304:
                if (name.equals("室内跑")) {
                    imageResource = R.drawable.ic_sport_type2;
                    break;
                }
                imageResource = R.drawable.ic_sport_type1;
                break;
            case 24905714:
                // Here the match and the mismatch both give ic_sport_type1.
                if (name.equals("户外跑")) {
                    imageResource = R.drawable.ic_sport_type1;
                    break;
                }
                imageResource = R.drawable.ic_sport_type1;
                break;
            default:
                imageResource = R.drawable.ic_sport_type1;
                break;
        }
        baseViewHolder.setImageResource(R.id.iv_type, imageResource);

        // The default equals position 0's colour, so positions 4 and up repeat it; for example,
        // the fifth card's title looks like the first's.
        String colorCode = "#4461F0";
        switch (baseViewHolder.getLayoutPosition()) {
            case 0:
                colorCode = "#4461F0";
                break;
            case 1:
                colorCode = "#6A9B0A";
                break;
            case 2:
                colorCode = "#E47419";
                break;
            case 3:
                colorCode = "#881BD1";
                break;
        }
        baseViewHolder.setTextColor(R.id.tv_type, Color.parseColor(colorCode));

        ShapeConstraintLayout shapeConstraintLayout = baseViewHolder.getView(R.id.scl_content);
        ShapeBuilder builder = shapeConstraintLayout.getShapeBuilder();
        // If the layout has no shape builder, the background is left unchanged.
        if(builder!=null){
            String localColorCode = "#DCE6FF";
            // Follows the same position rule as the title colour, giving each of the first four
            // cards a light background that pairs with its title.
            switch (baseViewHolder.getLayoutPosition()) {
                case 0:
                    localColorCode = "#DCE6FF";
                    break;
                case 1:
                    localColorCode = "#E2F0CB";
                    break;
                case 2:
                    localColorCode = "#FFE4CD";
                    break;
                case 3:
                    localColorCode = "#F0D9FF";
                    break;
            }
            // The new fill colour is set on the builder, which is then applied back to the layout.
            builder.solidColor = Color.parseColor(localColorCode);
            builder.applyTo(shapeConstraintLayout);
        };
    }
}
