/*
 * Taps are detected in onInterceptTouchEvent, which reports onItemClick and consumes the event
 * when the gesture detector sees a single tap up. Long presses are reported from the detector's
 * own onLongPress callback.
 */
package com.live.random.videocalling.AddClass;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. The position comes
 * from getChildAdapterPosition(child) on the recycler.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {



    private OnItemClickListener listener;



    GestureDetector gestureDetector;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemLongPress(View view, int position);
    }






    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {

        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                // Returning true makes gestureDetector.onTouchEvent return true on the tap's
                // ACTION_UP, which is what triggers onItemClick in onInterceptTouchEvent.
                return true;

            }



            @Override
            public void onLongPress(MotionEvent e) {

                // The long-pressed child is looked up again from the event's coordinates; a press
                // outside any child reports nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());


                if(child != null && RecyclerItemClickListener.this.listener != null){

                    RecyclerItemClickListener.this.listener.onItemLongPress(child, recyclerView.getChildAdapterPosition(child));

                }

            }

        });

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {


        View childView = view.findChildViewUnder(e.getX(), e.getY());


        // Because of short-circuit order, the detector only receives events that land on a child
        // while a listener is set.
        if(childView != null && listener != null && gestureDetector.onTouchEvent(e)){

            listener.onItemClick(childView, view.getChildAdapterPosition(childView));

            return true;
        }



        return false;

    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }



}
