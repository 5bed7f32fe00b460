/*
 * Pages through a fixed list of prepared views. Each page is added to the container when
 * instantiated and removed when destroyed. The view itself is the page key, which isViewFromObject
 * compares by identity.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyPerformanceViewPagerAdapter extends PagerAdapter {
    private List<View> datas;
    public MyPerformanceViewPagerAdapter(List<View> datas){
        this.datas = datas;
    }
    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(datas.get(position));
        return datas.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same list entry that instantiateItem added, so positions must not change
        // while pages are shown.
        container.removeView(datas.get(position));
    }
}
