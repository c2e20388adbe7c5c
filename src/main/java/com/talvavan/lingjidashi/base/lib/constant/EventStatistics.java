package com.talvavan.lingjidashi.base.lib.constant;

/**
 * Event reporting under the name the floating views use: StatisticsReporter's.
 */
public class EventStatistics extends StatisticsReporter {
}
