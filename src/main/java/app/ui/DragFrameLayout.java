package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DragFrameLayout extends FrameLayout {
    public DragFrameLayout(Context context) {
        super(context);
    }

    // listener for drag event
    public interface DragListener{
        void onDrag(MotionEvent event);
    }

    /**
     * May be null, and then the callback is skipped.
     */
    public DragListener dragListener;

    /**
     * The listener runs before any child sees the event and cannot consume it. Dispatch always
     * continues to the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // hand every touch event to the listener first
        if(dragListener != null)
            dragListener.onDrag(ev);
        // make call to super class
        return super.dispatchTouchEvent(ev);
    }


    // method to set the DragListener from this class
    public void setOnDragListener(DragListener dragListener){
        this.dragListener = dragListener;
    }
}
