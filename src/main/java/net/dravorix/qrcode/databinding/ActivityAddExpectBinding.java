/*
 * Binds the activity_add_expect layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload turns the layout resource into a view tree and hands its root
 * to bind. bind looks up each required view by id and stops at the first one absent; when all are
 * found it passes them to the private constructor. The object holds only final references, so it
 * reflects the tree as it stood when bind ran, and getRoot returns the same ConstraintLayout that
 * the main field holds.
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
 * Holds one final reference per bound view; instances come only from bind, called directly or
 * through either inflate overload.
 */
public final class ActivityAddExpectBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in main as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDistrictMore;

  @NonNull
  public final ImageView ivInterestMore;

  /**
   * Unlike the ImageView fields beside it, this one is a TextView, so the view with id iv_position
   * in the layout must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivPosition;

  @NonNull
  public final ImageView ivPositionMore;

  @NonNull
  public final ImageView ivWageMore;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so this field needs
   * no child lookup.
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
  public final Button saveButton;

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
   * Private, so bind is the only way to create an instance; it only stores the arguments and
   * relies on bind having rejected every null first.
   */
  private ActivityAddExpectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDistrictMore, @NonNull ImageView ivInterestMore,
      @NonNull TextView ivPosition, @NonNull ImageView ivPositionMore,
      @NonNull ImageView ivWageMore, @NonNull ConstraintLayout main,
      @NonNull RadioButton partTimeRadio, @NonNull RadioButton partTimeRadio1,
      @NonNull RelativeLayout rlBottomToolbar, @NonNull RelativeLayout rlDistrict,
      @NonNull RelativeLayout rlDistrictItem, @NonNull RelativeLayout rlNatureItem,
      @NonNull RelativeLayout rlPosition, @NonNull RelativeLayout rlPositionItem,
      @NonNull RelativeLayout rlPositionTag, @NonNull RelativeLayout rlPositionTagItem,
      @NonNull RelativeLayout rlWage, @NonNull RelativeLayout rlWageItem,
      @NonNull Button saveButton, @NonNull ScrollView sclContent, @NonNull TextView tipText,
      @NonNull TextView titleText, @NonNull RelativeLayout topToolbar, @NonNull TextView tvCity,
      @NonNull TextView tvDistrictTip, @NonNull TextView tvInterestTip,
      @NonNull TextView tvPositionTags, @NonNull TextView tvPositionTip, @NonNull TextView tvWage,
      @NonNull TextView tvWageTip, @NonNull View vDistrictLine, @NonNull View vInterestLine,
      @NonNull View vNatureLine, @NonNull View vPositionLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDistrictMore = ivDistrictMore;
    this.ivInterestMore = ivInterestMore;
    this.ivPosition = ivPosition;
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
    this.saveButton = saveButton;
    this.sclContent = sclContent;
    this.tipText = tipText;
    this.titleText = titleText;
    this.topToolbar = topToolbar;
    this.tvCity = tvCity;
    this.tvDistrictTip = tvDistrictTip;
    this.tvInterestTip = tvInterestTip;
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
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers get
   * the root's real type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not turned into
   * layout params until the caller adds it to some container.
   */
  @NonNull
  public static ActivityAddExpectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent but still return the layout root; with true it would return parent, and bind needs
    // the root itself.
    View root = inflater.inflate(R.layout.activity_add_expect, parent, false);
    // When attachToParent is true, parent must be non-null; the add happens before bind, so if a
    // view is missing the root stays attached to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, one lookup per field, and the first null decides the error;
   * for example, with iv_back present and iv_district_more absent, id ends at
   * R.id.iv_district_more and no later lookup runs. rootView must be a ConstraintLayout, since it
   * is cast both for main and for the constructor.
   */
  @NonNull
  public static ActivityAddExpectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labelled block gives every missing view one shared exit, so the error is built in one
    // place after it; a full pass leaves only through the return.
    missingId: {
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

      id = R.id.iv_position;
      // The generic lookup is cast to TextView on assignment, so a view with this id but another
      // type throws ClassCastException here instead of taking the missing-view path.
      TextView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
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

      // Cast only after the six lookups above: if one of them failed, the missing-view error is
      // thrown instead; if all passed and the root is not a ConstraintLayout, this throws
      // ClassCastException before the remaining lookups run.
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

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // Last of the checks; reaching the return means every lookup gave a non-null view, which is
      // what the @NonNull fields promise.
      id = R.id.v_position_line;
      View vPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (vPositionLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many parameters share a type,
      // so a swap would still compile but bind the wrong view to a field.
      return new ActivityAddExpectBinding((ConstraintLayout) rootView, ivBack, ivDistrictMore,
          ivInterestMore, ivPosition, ivPositionMore, ivWageMore, main, partTimeRadio,
          partTimeRadio1, rlBottomToolbar, rlDistrict, rlDistrictItem, rlNatureItem, rlPosition,
          rlPositionItem, rlPositionTag, rlPositionTagItem, rlWage, rlWageItem, saveButton,
          sclContent, tipText, titleText, topToolbar, tvCity, tvDistrictTip, tvInterestTip,
          tvPositionTags, tvPositionTip, tvWage, tvWageTip, vDistrictLine, vInterestLine,
          vNatureLine, vPositionLine);
    }
    // Reached only through a break, with id holding the missing view's id; getResourceName turns
    // it into a full package:type/entry name, so a missing tv_wage is reported by a name ending in
    // id/tv_wage.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, which tells the maintainer which view the inflated
    // layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
