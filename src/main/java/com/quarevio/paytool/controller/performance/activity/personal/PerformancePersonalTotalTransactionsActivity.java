package com.quarevio.paytool.controller.performance.activity.personal;

import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamTotalTransactionsActivity;

/**
 * 总交易额 of the personal performance: the transaction total screen
 * PerformanceTeamTotalTransactionsActivity, under the name the personal day query opens.
 */
public class PerformancePersonalTotalTransactionsActivity extends PerformanceTeamTotalTransactionsActivity {
}
