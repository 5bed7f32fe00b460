package com.quarevio.paytool.controller.performance.activity.team;

/**
 * 团队业绩 entry of the home screen: the team performance screen PerformanceTeamActivity (its
 * layout and binding), under the name the home screen starts.
 */
public class PerformanceTeamListActivity extends PerformanceTeamActivity {
}
