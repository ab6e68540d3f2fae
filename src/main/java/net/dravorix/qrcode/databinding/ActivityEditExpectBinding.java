/*
 * Holds typed references to the views of the activity_edit_expect layout so callers can reach them
 * without repeated lookups. Control enters through inflate, which builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each required child id in a fixed order. It then either passes
 * every found view to the private constructor or throws, naming the first id it could not find.
 * Once built, an instance exposes only final fields and getRoot, so it holds no state that
 * changes.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * Every public field is final and set once by the constructor. bind reaches the constructor only
 * after every lookup has returned a view, so a caller never sees a null field on an instance.
 */
public final class ActivityEditExpectBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object as main, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDistrictMore;

  @NonNull
  public final ImageView ivInterestMore;

  @NonNull
  public final ImageView ivPositionMore;

  @NonNull
  public final ImageView ivWageMore;

  /**
   * Unlike the other fields, this is not found by id: bind casts the root itself, so main and
   * rootView always point to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton partTimeRadio;

  @NonNull
  public final RadioButton partTimeRadio1;

  @NonNull
  public final RelativeLayout rlBottomToolbar;

  @NonNull
  public final RelativeLayout rlDistrict;

  @NonNull
  public final RelativeLayout rlDistrictItem;

  @NonNull
  public final RelativeLayout rlNatureItem;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlPositionItem;

  @NonNull
  public final RelativeLayout rlPositionTag;

  @NonNull
  public final RelativeLayout rlPositionTagItem;

  @NonNull
  public final RelativeLayout rlWage;

  @NonNull
  public final RelativeLayout rlWageItem;

  @NonNull
  public final ScrollView sclContent;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrictTip;

  @NonNull
  public final TextView tvInterestTip;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTags;

  @NonNull
  public final TextView tvPositionTip;

  @NonNull
  public final TextView tvWage;

  @NonNull
  public final TextView tvWageTip;

  @NonNull
  public final View vDistrictLine;

  @NonNull
  public final View vInterestLine;

  @NonNull
  public final View vNatureLine;

  @NonNull
  public final View vPositionLine;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, so the order here must match the call in bind exactly. Swapping two TextView arguments
   * would still compile and silently bind the wrong views.
   */
  private ActivityEditExpectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull ImageView ivBack, @NonNull ImageView ivDistrictMore,
      @NonNull ImageView ivInterestMore, @NonNull ImageView ivPositionMore,
      @NonNull ImageView ivWageMore, @NonNull ConstraintLayout main,
      @NonNull RadioButton partTimeRadio, @NonNull RadioButton partTimeRadio1,
      @NonNull RelativeLayout rlBottomToolbar, @NonNull RelativeLayout rlDistrict,
      @NonNull RelativeLayout rlDistrictItem, @NonNull RelativeLayout rlNatureItem,
      @NonNull RelativeLayout rlPosition, @NonNull RelativeLayout rlPositionItem,
      @NonNull RelativeLayout rlPositionTag, @NonNull RelativeLayout rlPositionTagItem,
      @NonNull RelativeLayout rlWage, @NonNull RelativeLayout rlWageItem,
      @NonNull ScrollView sclContent, @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvCity,
      @NonNull TextView tvDistrictTip, @NonNull TextView tvInterestTip,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionTags,
      @NonNull TextView tvPositionTip, @NonNull TextView tvWage, @NonNull TextView tvWageTip,
      @NonNull View vDistrictLine, @NonNull View vInterestLine, @NonNull View vNatureLine,
      @NonNull View vPositionLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivDistrictMore = ivDistrictMore;
    this.ivInterestMore = ivInterestMore;
    this.ivPositionMore = ivPositionMore;
    this.ivWageMore = ivWageMore;
    this.main = main;
    this.partTimeRadio = partTimeRadio;
    this.partTimeRadio1 = partTimeRadio1;
    this.rlBottomToolbar = rlBottomToolbar;
    this.rlDistrict = rlDistrict;
    this.rlDistrictItem = rlDistrictItem;
    this.rlNatureItem = rlNatureItem;
    this.rlPosition = rlPosition;
    this.rlPositionItem = rlPositionItem;
    this.rlPositionTag = rlPositionTag;
    this.rlPositionTagItem = rlPositionTagItem;
    this.rlWage = rlWage;
    this.rlWageItem = rlWageItem;
    this.sclContent = sclContent;
    this.tipText = tipText;
    this.titleText = titleText;
    this.topToolbar = topToolbar;
    this.tvCity = tvCity;
    this.tvDistrictTip = tvDistrictTip;
    this.tvInterestTip = tvInterestTip;
    this.tvPosition = tvPosition;
    this.tvPositionTags = tvPositionTags;
    this.tvPositionTip = tvPositionTip;
    this.tvWage = tvWage;
    this.tvWageTip = tvWageTip;
    this.vDistrictLine = vDistrictLine;
    this.vInterestLine = vInterestLine;
    this.vNatureLine = vNatureLine;
    this.vPositionLine = vPositionLine;
  }

  /**
   * Returns the stored root with no lookup, so repeated calls are cheap and return the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached. The layout_ attributes on its XML
   * root cannot become LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static ActivityEditExpectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build the root's LayoutParams.
    // Attaching, if asked for, is done just below with addView, which keeps the returned view the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_expect, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up 35 child ids one by one in a fixed order and stops at the first that is absent; the
   * root itself is cast rather than looked up. On success all found views go to the constructor.
   * Otherwise it throws a NullPointerException naming the missing id, so a partly matching layout
   * never yields a binding.
   */
  @NonNull
  public static ActivityEditExpectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return at its end and
    // falling through to the throw. Only a run where every lookup succeeds leaves the method by
    // returning.
    missingId: {
      // id is updated before each lookup so that after a break it still holds the id that failed.
      // For example, if both btn_save and tv_city are absent, the lookup for btn_save fails first
      // and the message names btn_save; tv_city is never checked.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_district_more;
      ImageView ivDistrictMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDistrictMore == null) {
        break missingId;
      }

      id = R.id.iv_interest_more;
      ImageView ivInterestMore = ViewBindings.findChildViewById(rootView, id);
      if (ivInterestMore == null) {
        break missingId;
      }

      id = R.id.iv_position_more;
      ImageView ivPositionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionMore == null) {
        break missingId;
      }

      id = R.id.iv_wage_more;
      ImageView ivWageMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWageMore == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-view exception below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.part_time_radio;
      RadioButton partTimeRadio = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRadio == null) {
        break missingId;
      }

      id = R.id.part_time_radio1;
      RadioButton partTimeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRadio1 == null) {
        break missingId;
      }

      id = R.id.rl_bottom_toolbar;
      RelativeLayout rlBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomToolbar == null) {
        break missingId;
      }

      id = R.id.rl_district;
      RelativeLayout rlDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rlDistrict == null) {
        break missingId;
      }

      id = R.id.rl_district_item;
      RelativeLayout rlDistrictItem = ViewBindings.findChildViewById(rootView, id);
      if (rlDistrictItem == null) {
        break missingId;
      }

      id = R.id.rl_nature_item;
      RelativeLayout rlNatureItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNatureItem == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_position_item;
      RelativeLayout rlPositionItem = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionItem == null) {
        break missingId;
      }

      id = R.id.rl_position_tag;
      RelativeLayout rlPositionTag = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionTag == null) {
        break missingId;
      }

      id = R.id.rl_position_tag_item;
      RelativeLayout rlPositionTagItem = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionTagItem == null) {
        break missingId;
      }

      id = R.id.rl_wage;
      RelativeLayout rlWage = ViewBindings.findChildViewById(rootView, id);
      if (rlWage == null) {
        break missingId;
      }

      id = R.id.rl_wage_item;
      RelativeLayout rlWageItem = ViewBindings.findChildViewById(rootView, id);
      if (rlWageItem == null) {
        break missingId;
      }

      id = R.id.scl_content;
      ScrollView sclContent = ViewBindings.findChildViewById(rootView, id);
      if (sclContent == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district_tip;
      TextView tvDistrictTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictTip == null) {
        break missingId;
      }

      id = R.id.tv_interest_tip;
      TextView tvInterestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTip == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_tags;
      TextView tvPositionTags = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTags == null) {
        break missingId;
      }

      id = R.id.tv_position_tip;
      TextView tvPositionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTip == null) {
        break missingId;
      }

      id = R.id.tv_wage;
      TextView tvWage = ViewBindings.findChildViewById(rootView, id);
      if (tvWage == null) {
        break missingId;
      }

      id = R.id.tv_wage_tip;
      TextView tvWageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWageTip == null) {
        break missingId;
      }

      // The v_ entries are typed as plain View, so any view class in the layout satisfies them;
      // only their presence is checked.
      id = R.id.v_district_line;
      View vDistrictLine = ViewBindings.findChildViewById(rootView, id);
      if (vDistrictLine == null) {
        break missingId;
      }

      id = R.id.v_interest_line;
      View vInterestLine = ViewBindings.findChildViewById(rootView, id);
      if (vInterestLine == null) {
        break missingId;
      }

      id = R.id.v_nature_line;
      View vNatureLine = ViewBindings.findChildViewById(rootView, id);
      if (vNatureLine == null) {
        break missingId;
      }

      id = R.id.v_position_line;
      View vPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (vPositionLine == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object passed as
      // main.
      return new ActivityEditExpectBinding((ConstraintLayout) rootView, btnDelete, btnSave, ivBack,
          ivDistrictMore, ivInterestMore, ivPositionMore, ivWageMore, main, partTimeRadio,
          partTimeRadio1, rlBottomToolbar, rlDistrict, rlDistrictItem, rlNatureItem, rlPosition,
          rlPositionItem, rlPositionTag, rlPositionTagItem, rlWage, rlWageItem, sclContent, tipText,
          titleText, topToolbar, tvCity, tvDistrictTip, tvInterestTip, tvPosition, tvPositionTags,
          tvPositionTip, tvWage, tvWageTip, vDistrictLine, vInterestLine, vNatureLine,
          vPositionLine);
    }
    // getResourceName turns the int id into its package:type/entry form, for example
    // net.dravorix.qrcode:id/btn_save, so the message names the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers get either a
    // non-null binding or an exception, never a half-filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
