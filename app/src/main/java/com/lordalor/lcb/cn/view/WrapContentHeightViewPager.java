/*
 * Lets a ViewPager take its height from the child at the current item index instead of needing a
 * fixed size. onMeasure first runs the normal measure, then re-measures that child with the
 * pager's own specs, and measureHeight chooses the final height from the spec mode. Touch
 * interception is turned off.
 */
package com.lordalor.lcb.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 *
 * 在XML中定义ViewPager时, ViewPager的高度不能写"wrap_content"或者"match_parent"
 * 需要给ViewPager设置一个具体的值, 所以ViewPager随着子View的高度变化而动态改变高度的值的问题要自己解决
 */

public class WrapContentHeightViewPager extends ViewPager {
    public WrapContentHeightViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View currentView = getChildAt(getCurrentItem());//当前视图
        if (currentView != null) {
            // The child has to be measured here so that measureHeight can read its measured
            // height.
            currentView.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int width = getMeasuredWidth();//获得当前控件的总宽度
        int height = measureHeight(heightMeasureSpec, currentView);//计算高度
        setMeasuredDimension(width, height);//重新设置当前控件的所占份额
    }

    /**
     *
     * @param measureSpec
     * @param view 当前View
     * @return 所需高度
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        //重新获取高度的测量模式
        int mode = MeasureSpec.getMode(measureSpec);
        //测量后的高度
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {// 布局控件明确指定父容器是多大,例如定死宽度100dp或者match_parent

            result = size;

        } else {

            int cHeigh = 0;//当前View的高度
            if (view != null) {
                cHeigh = view.getMeasuredHeight();
            }
            // For example, with an AT_MOST limit of 800, a 500-pixel child gives 500 and a
            // 1000-pixel child is capped at 800. With no current child, the height is 0.
            if (mode == MeasureSpec.AT_MOST) {// 在布局控件中是wrap_content
                //要选着父容器的高度和当前View的高度中最小的那个
                result = Math.min(cHeigh, size);
            } else {
                //其他模式 就使用当前View的高度
                result = cHeigh;
            }
        }
        return result;
    }

    public void measureView(View view){
        int width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(width,height);
        view.getMeasuredWidth();
        view.getMeasuredHeight();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because this always returns false, touch events go on to the children instead of being
        // claimed by the pager.
        return false;
    }
}
