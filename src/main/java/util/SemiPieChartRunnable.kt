package util

/** Work posted to a laid-out view (the payout chart, the advance slider); see L4.SemiPieChartRunnable. */
typealias SemiPieChartRunnable = L4.SemiPieChartRunnable
