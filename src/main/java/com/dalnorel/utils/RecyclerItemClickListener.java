/*
 * Feeds each touch over a row of the RecyclerView into a GestureDetector. A completed tap is
 * reported from onInterceptTouchEvent, which then claims the event. A long press is reported from
 * the detector's own callback, which looks up the row under the press again. Events that hit no
 * row never reach the detector.
 */
package com.dalnorel.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap on a row into onItemClick and a long press into onLongItemClick, each with the row's
 * adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // True on the up event of a tap is what lets onInterceptTouchEvent report the
                // click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The long press arrives after a delay, so the row is found from the press's own
                // coordinates.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerItemClickListener.this.listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // A tap outside every row finds no child and is left to the RecyclerView.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition gives NO_POSITION for a row no longer bound to an item, and
            // the listener receives it unchanged.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
