/*
 * Looks up the twelve views of an ItemAdapter.ItemHolder order row by id, assigns them to the
 * holder's fields, and clears all of them in unbind. Two field names differ from their ids:
 * textViewCustomerName is read from textViewName and relativeLayoutItem from relativeItem.
 * Renaming an id in the layout therefore means changing it both here and in the matching @BindView
 * annotation. unbind works only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.dalnorel.ui.main.order.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ItemAdapter.ItemHolder target;

  public ItemAdapter$ItemHolder_ViewBinding(ItemAdapter.ItemHolder target, View source) {
    this.target = target;

    target.imageViewOrder = Utils.findRequiredViewAsType(source, R.id.imageViewOrder, "field 'imageViewOrder'", ImageView.class);
    target.textViewCustomerName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewCustomerName'", TextView.class);
    target.textViewItemShopName = Utils.findRequiredViewAsType(source, R.id.textViewItemShopName, "field 'textViewItemShopName'", TextView.class);
    target.textViewOrderNo = Utils.findRequiredViewAsType(source, R.id.textViewOrderNo, "field 'textViewOrderNo'", TextView.class);
    target.textViewOrderStatus = Utils.findRequiredViewAsType(source, R.id.textViewOrderStatus, "field 'textViewOrderStatus'", TextView.class);
    target.textViewNoOfItems = Utils.findRequiredViewAsType(source, R.id.textViewNoOfItems, "field 'textViewNoOfItems'", TextView.class);
    target.textViewCost = Utils.findRequiredViewAsType(source, R.id.textViewCost, "field 'textViewCost'", TextView.class);
    target.imageViewOrderStatus = Utils.findRequiredViewAsType(source, R.id.imageViewOrderStatus, "field 'imageViewOrderStatus'", ImageView.class);
    target.relativeLayoutItem = Utils.findRequiredViewAsType(source, R.id.relativeItem, "field 'relativeLayoutItem'", RelativeLayout.class);
    // viewSeperator is kept as a plain View because ItemAdapter only changes its visibility.
    target.viewSeperator = Utils.findRequiredView(source, R.id.viewSeperator, "field 'viewSeperator'");
    target.textViewDueDate = Utils.findRequiredViewAsType(source, R.id.textViewDueDate, "field 'textViewDueDate'", TextView.class);
    target.labelDue = Utils.findRequiredViewAsType(source, R.id.labelDue, "field 'labelDue'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the stored reference be cleared before the fields, so any later call to
    // unbind hits the null check.
    ItemAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewOrder = null;
    target.textViewCustomerName = null;
    target.textViewItemShopName = null;
    target.textViewOrderNo = null;
    target.textViewOrderStatus = null;
    target.textViewNoOfItems = null;
    target.textViewCost = null;
    target.imageViewOrderStatus = null;
    target.relativeLayoutItem = null;
    target.viewSeperator = null;
    target.textViewDueDate = null;
    target.labelDue = null;
  }
}
