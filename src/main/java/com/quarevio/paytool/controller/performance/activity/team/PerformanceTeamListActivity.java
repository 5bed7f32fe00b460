package com.quarevio.paytool.controller.performance.activity.team;

import com.quarevio.paytool.controller.performance.activity.personal.PerformancePersonalListActivity;

/**
 * 团队业绩 entry of the home screen: the performance list screen PerformancePersonalListActivity
 * (its layout, binding, date range and drill-downs), under the name the home screen starts. That
 * screen already asks for the figures with isTeam "1" (the user and the agents below him), and its
 * new-agents drill-down lists the team members.
 */
public class PerformanceTeamListActivity extends PerformancePersonalListActivity {
}
