/*
 * Tab item that inflates an icon-and-label layout into itself and shows it in a selected or
 * unselected look, taken from XML attributes. Every constructor leads to the four-argument one,
 * which reads the attributes into fields and then calls initView. initView must run before
 * setSelectStatus or setTextColor, because both use the views it looks up. The isSelect flag
 * decides which image and color pair is applied, and setTextColor reads it back so the new colors
 * match the current state.
 */
package net.dravorix.qrcode.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dravorix.qrcode.R;

public class MainTabItemView extends LinearLayout {
    private boolean isSelect;
    private int resourceSelectId;
    private int resourceUnselectedId;
    private int colorSelected;
    private int colorUnselected;
    private String tabText;
    private boolean isShowIcon;
    private ImageView imgTabIcon;
    private TextView txtTabName;

    public MainTabItemView(Context context) {
        this(context, null);
    }

    public MainTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MainTabItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes that are missing fall back to adk_default_pic for both images and to the two
        // color resources. tabText has no default, so it stays null if ctext is unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainTabItemView, defStyleAttr, defStyleRes);
        isSelect = typedArray.getBoolean(R.styleable.MainTabItemView_select, false);
        resourceSelectId = typedArray.getResourceId(R.styleable.MainTabItemView_selected_res, R.mipmap.adk_default_pic);
        resourceUnselectedId = typedArray.getResourceId(R.styleable.MainTabItemView_unselected_res, R.mipmap.adk_default_pic);
        colorSelected = typedArray.getColor(R.styleable.MainTabItemView_selected_color, context.getColor(R.color.main_tab_item_selected_color));
        colorUnselected = typedArray.getColor(R.styleable.MainTabItemView_unselected_color, context.getColor(R.color.main_tab_item_unselected_color));
        tabText = typedArray.getString(R.styleable.MainTabItemView_ctext);
        isShowIcon = typedArray.getBoolean(R.styleable.MainTabItemView_isShowIcon, false);
        typedArray.recycle();//必须recycle
        // Must come after all fields are read, since initView applies them to the views.
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root adds the layout's children to this LinearLayout, so the
        // lookups below search this view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_main_tab_item, this);
        imgTabIcon = contentView.findViewById(R.id.img_tabIcon);
        txtTabName = contentView.findViewById(R.id.txt_tabName);
        txtTabName.setText(tabText);
        if (isShowIcon) {
            imgTabIcon.setVisibility(VISIBLE);
        } else {
            imgTabIcon.setVisibility(GONE);
        }
        // Applies the XML select flag as the starting image and text color.
        setSelectStatus(isSelect);
    }

    /**
     * The image is swapped even when the icon is GONE, so it is already correct if the icon is
     * shown later.
     */
    public void setSelectStatus(boolean select) {
        isSelect = select;
        if (select) {
            imgTabIcon.setImageResource(resourceSelectId);
            txtTabName.setTextColor(colorSelected);
        } else {
            imgTabIcon.setImageResource(resourceUnselectedId);
            txtTabName.setTextColor(colorUnselected);
        }
    }

    public boolean getSelectStatus() {
        return isSelect;
    }

    /**
     * Only the text color is re-applied for the current state; the icon image stays as it is.
     */
    public void setTextColor(int selectedColor, int unselectedColor) {
        colorSelected = selectedColor;
        colorUnselected = unselectedColor;
        if (getSelectStatus())
            txtTabName.setTextColor(colorSelected);
        else
            txtTabName.setTextColor(colorUnselected);
    }
}
