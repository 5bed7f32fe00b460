package com.quarevio.paytool.controller.performance.fragment.personal;

/**
 * 个人业绩按月查询: the personal query screen of PerformancePersonalQuerySortDayFragment (its
 * layout, binding and date picker), shown in the month tab.
 */
public class PerformancePersonalQuerySortMonthFragment extends PerformancePersonalQuerySortDayFragment {
}
