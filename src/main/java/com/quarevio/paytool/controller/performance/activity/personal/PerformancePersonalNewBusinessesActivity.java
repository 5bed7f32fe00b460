package com.quarevio.paytool.controller.performance.activity.personal;

import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamNewBusinessesActivity;

/**
 * 新增商户 of the personal performance: the new-merchant screen PerformanceTeamNewBusinessesActivity
 * (by day / by month), under the name the personal day query opens.
 */
public class PerformancePersonalNewBusinessesActivity extends PerformanceTeamNewBusinessesActivity {
}
