/*
 * ViewPager that gives up horizontal swipes when the pager's child scroll check reaches a Baidu
 * MapView, so the map pans instead of the page turning. Any other view falls back to the default
 * check.
 */
package com.quarevio.paytool.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/*
百度地图实现 监听上下左右滑动屏蔽相关事件
 */
public class ViewPagerMap extends ViewPager {

    public ViewPagerMap(Context context) {
        super(context);
    }

    public ViewPagerMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        //在此只判断百度地图控件，其他使用交给原方法判断
        if (v.getClass().getName().equals("com.baidu.mapapi.map.MapView")) {
            // Returning true reports the child as scrollable, so the pager leaves the drag to it.
            // The name must match exactly, so subclasses of MapView fall through to the default
            // check.
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
