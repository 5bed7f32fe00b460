package com.quarevio.paytool.controller.performance.activity.personal;

/**
 * 我的业绩 entry of the business tab: the personal performance screen
 * PerformancePersonalListActivity, under the name that tab starts.
 */
public class PerformancePersonalActivity extends PerformancePersonalListActivity {
}
