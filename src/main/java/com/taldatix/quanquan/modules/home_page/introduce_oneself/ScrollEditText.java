/*
 * Decides per gesture whether the parent may intercept touches. dispatchTouchEvent resets three
 * flags on each ACTION_DOWN. onTouchEvent claims the gesture until an edge is reached and releases
 * it after a move beyond touchSlop pixels if no scroll has happened. onScrollChanged sets
 * hasScrolled and releases the gesture at offset 0 or overflowHeight, which onMeasure keeps
 * current.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText that keeps touch events for its own scrolling and hands them back to the parent
 * once its content reaches the top or bottom, or the finger moves far before any scroll.
 */
public class ScrollEditText extends AppCompatEditText{
  private int overflowHeight;
  private final int touchSlop = 20;
  private boolean atScrollEdge = false;
  private boolean hasScrolled = false;
  private float downY = 0;

  public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ScrollEditText(Context context) {
    this(context, null);
  }

  public ScrollEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The scrollable distance is layout height plus top and bottom padding minus view height. For
    // example, layout 500, paddings 10 and 10, and view 300 give 220, so a t of 220 is the bottom
    // edge.
    overflowHeight = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      atScrollEdge = false;
      hasScrolled = false;
      downY = 0;
    }

    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean superONTEvent = super.onTouchEvent(event);

    if (!atScrollEdge) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }

    if (event.getAction() == MotionEvent.ACTION_MOVE) {
      // downY is taken from the first MOVE after the reset, not from the DOWN, with 0 standing for
      // not yet set.
      if (downY == 0) {
        downY = event.getRawY();
      }

      if (Math.abs(downY - event.getRawY()) > touchSlop && !hasScrolled) {
        getParent().requestDisallowInterceptTouchEvent(false);
      }
    }

    return superONTEvent;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    hasScrolled = true;

    if (t == overflowHeight || t == 0) {
      //已经滚动到头部或低端
      getParent().requestDisallowInterceptTouchEvent(false);
      atScrollEdge = true;
    }
  }
}
