/*
 * Wires views from an inflated layout into fields of DetailOrderFragment, and sends clicks on
 * three views to its onViewClicked method. The constructor looks up each view by id and casts it
 * to the field's type. It keeps the three clickable views in private fields so their listeners can
 * be removed later. unbind reverses the work: it nulls the fragment's view fields and detaches the
 * listeners, and it may be called only once.
 */
package com.dalnorel.ui.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class DetailOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private DetailOrderFragment target;

  /**
   * These three fields hold the clickable views only so that unbind can clear their listeners.
   */
  private View view7f0a0132;

  private View view7f0a0298;

  private View view7f0a0138;

  public DetailOrderFragment_ViewBinding(final DetailOrderFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if source has no view with this id or the view is not of the requested
    // type; the quoted text names the field in that error.
    target.recyclerViewOrderDetail = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderDetail, "field 'recyclerViewOrderDetail'", RecyclerView.class);
    target.textViewOrderNo = Utils.findRequiredViewAsType(source, R.id.textViewOrderNo, "field 'textViewOrderNo'", TextView.class);
    target.textViewCustomerName = Utils.findRequiredViewAsType(source, R.id.textViewCustomerName, "field 'textViewCustomerName'", TextView.class);
    target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.textViewTotal, "field 'textViewTotal'", TextView.class);
    target.textViewPaymentReceived = Utils.findRequiredViewAsType(source, R.id.textViewPaymentReceived, "field 'textViewPaymentReceived'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.textViewBalance, "field 'textViewBalance'", TextView.class);
    target.labelBalance = Utils.findRequiredViewAsType(source, R.id.labelBalance, "field 'labelBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'imageViewLeft' and method 'onViewClicked'");
    target.imageViewLeft = Utils.castView(view, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
    view7f0a0132 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one. Each bound view hands the
    // clicked view to the same onViewClicked as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.textViewMiddle, "field 'textViewMiddle'", TextView.class);
    target.imageViewMiddle = Utils.findRequiredViewAsType(source, R.id.imageViewMiddle, "field 'imageViewMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textViewRate, "field 'textViewRate' and method 'onViewClicked'");
    target.textViewRate = Utils.castView(view, R.id.textViewRate, "field 'textViewRate'", TextView.class);
    view7f0a0298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOverAllScores = Utils.findRequiredViewAsType(source, R.id.tvOverAllScores, "field 'tvOverAllScores'", TextView.class);
    // Only a click listener is bound here; this view is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.imageViewPhone, "method 'onViewClicked'");
    view7f0a0138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderFragment target = this.target;
    // A second call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOrderDetail = null;
    target.textViewOrderNo = null;
    target.textViewCustomerName = null;
    target.textViewTotal = null;
    target.textViewPaymentReceived = null;
    target.textViewBalance = null;
    target.labelBalance = null;
    target.imageViewLeft = null;
    target.textViewMiddle = null;
    target.imageViewMiddle = null;
    target.textViewRate = null;
    target.tvOrderStatus = null;
    target.tvOverAllScores = null;

    // Removing each listener drops the anonymous class's hold on the fragment, and the stored view
    // is then released too.
    view7f0a0132.setOnClickListener(null);
    view7f0a0132 = null;
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a0138.setOnClickListener(null);
    view7f0a0138 = null;
  }
}
